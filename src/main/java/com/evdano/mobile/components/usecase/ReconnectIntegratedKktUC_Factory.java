/*
 * Builds ReconnectIntegratedKktUC objects from three dependencies: a device manager, an
 * integrated-device delegate and a coroutine dispatcher. The constructor only stores the three
 * providers, and nothing is resolved until get() runs. get() then asks each provider in turn and
 * hands the results to newInstance, which calls the use case's constructor.
 */
package com.evdano.mobile.components.usecase;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.components.kkm.integrated.IIntegratedDeviceDelegate;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReconnectIntegratedKktUC_Factory implements Factory<ReconnectIntegratedKktUC> {
  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IIntegratedDeviceDelegate> integratedDeviceDelegateProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ReconnectIntegratedKktUC_Factory(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IIntegratedDeviceDelegate> integratedDeviceDelegateProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.integratedDeviceDelegateProvider = integratedDeviceDelegateProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ReconnectIntegratedKktUC get() {
    // Java evaluates arguments left to right, so the device manager is obtained first and the
    // dispatcher last; each call yields a new use case.
    return newInstance(kkmDeviceManagerProvider.get(), integratedDeviceDelegateProvider.get(), dispatcherProvider.get());
  }

  // Returns a fresh factory on each call, unlike the no-argument factories in this document, which
  // share one instance.
  public static ReconnectIntegratedKktUC_Factory create(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IIntegratedDeviceDelegate> integratedDeviceDelegateProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ReconnectIntegratedKktUC_Factory(kkmDeviceManagerProvider, integratedDeviceDelegateProvider, dispatcherProvider);
  }

  public static ReconnectIntegratedKktUC newInstance(IKkmDeviceManager kkmDeviceManager,
      IIntegratedDeviceDelegate integratedDeviceDelegate, CoroutineDispatcher dispatcher) {
    return new ReconnectIntegratedKktUC(kkmDeviceManager, integratedDeviceDelegate, dispatcher);
  }
}

/*
 * Supplies the interactor for the no-Bluetooth-permissions screen. get() takes the device manager
 * from its provider and passes it to the static interactor method, which delegates to
 * NoBluetoothPermissionsFragmentModule.Companion and rejects a null result.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.interactor.screen.nobluetoothpermissions.INoBluetoothPermissionsScreenInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NoBluetoothPermissionsFragmentModule_Companion_InteractorFactory implements Factory<INoBluetoothPermissionsScreenInteractor> {
  /**
   * This provider is read again on every get(), so the device manager passed on is whatever its
   * binding yields at that moment.
   */
  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  public NoBluetoothPermissionsFragmentModule_Companion_InteractorFactory(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
  }

  @Override
  public INoBluetoothPermissionsScreenInteractor get() {
    return interactor(kkmDeviceManagerProvider.get());
  }

  public static NoBluetoothPermissionsFragmentModule_Companion_InteractorFactory create(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    return new NoBluetoothPermissionsFragmentModule_Companion_InteractorFactory(kkmDeviceManagerProvider);
  }

  public static INoBluetoothPermissionsScreenInteractor interactor(
      IKkmDeviceManager kkmDeviceManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(NoBluetoothPermissionsFragmentModule.Companion.interactor(kkmDeviceManager));
  }
}

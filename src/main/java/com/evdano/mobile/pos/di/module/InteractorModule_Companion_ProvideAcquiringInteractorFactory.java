/*
 * Builds an IAcquiringInteractor around an IAcquiringDeviceManager taken from the injected
 * provider. get() resolves the device manager on each call and hands it to
 * InteractorModule.Companion.provideAcquiringInteractor through the static
 * provideAcquiringInteractor.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.pos.interactor.IAcquiringInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InteractorModule_Companion_ProvideAcquiringInteractorFactory implements Factory<IAcquiringInteractor> {
  /**
   * The device manager is held as a provider, so its resolution is deferred to get() and follows
   * that binding's own scope.
   */
  private final Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider;

  public InteractorModule_Companion_ProvideAcquiringInteractorFactory(
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider) {
    this.acquiringDeviceManagerProvider = acquiringDeviceManagerProvider;
  }

  @Override
  public IAcquiringInteractor get() {
    // This factory keeps no result; reuse of one interactor, if any, comes from the scope on the
    // binding or from the module method.
    return provideAcquiringInteractor(acquiringDeviceManagerProvider.get());
  }

  public static InteractorModule_Companion_ProvideAcquiringInteractorFactory create(
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider) {
    return new InteractorModule_Companion_ProvideAcquiringInteractorFactory(acquiringDeviceManagerProvider);
  }

  /**
   * A null return from the module method makes checkNotNullFromProvides throw a
   * NullPointerException here.
   */
  public static IAcquiringInteractor provideAcquiringInteractor(
      IAcquiringDeviceManager acquiringDeviceManager) {
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion.provideAcquiringInteractor(acquiringDeviceManager));
  }
}

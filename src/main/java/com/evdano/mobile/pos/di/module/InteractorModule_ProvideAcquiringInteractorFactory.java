/*
 * Supplies an IAcquiringInteractor by fetching an IAcquiringDeviceManager from its provider and
 * passing it to InteractorModule.provideAcquiringInteractor through the static method of the same
 * name. Nothing is cached, so each get() call asks the module for a new result.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.pos.interactor.IAcquiringInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideAcquiringInteractorFactory implements Factory<IAcquiringInteractor> {
  private final InteractorModule module;

  private final Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider;

  public InteractorModule_ProvideAcquiringInteractorFactory(
      InteractorModule module,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider) {
    this.module = module;
    this.acquiringDeviceManagerProvider = acquiringDeviceManagerProvider;
  }

  @Override
  public IAcquiringInteractor get() {
    // The device manager is resolved on every call, so whether interactors share one manager
    // depends on how that provider is scoped.
    return provideAcquiringInteractor(module, acquiringDeviceManagerProvider.get());
  }

  public static InteractorModule_ProvideAcquiringInteractorFactory create(
      InteractorModule module,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider) {
    return new InteractorModule_ProvideAcquiringInteractorFactory(
        module,
        acquiringDeviceManagerProvider);
  }

  public static IAcquiringInteractor provideAcquiringInteractor(
      InteractorModule instance, IAcquiringDeviceManager acquiringDeviceManager) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAcquiringInteractor(acquiringDeviceManager));
  }
}

/*
 * Dagger factory that assembles a ChestnyLocalValidationUC from the local module, an IO coroutine
 * dispatcher and a status use case, each drawn from its own provider. The status dependency is
 * typed by its interface, so any binding of IChestnyLocalStatusUC works here. create() wraps the
 * providers, and newInstance() builds the use case from ready values.
 */
package com.evdano.mobile.pos.usecase.chestnylocal;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import ru.calrera.local_module.LocalModuleChestnyZnak;

public final class ChestnyLocalValidationUC_Factory implements Factory<ChestnyLocalValidationUC> {
  private final Provider<LocalModuleChestnyZnak> localModuleProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only the interface type is requested, so the concrete status use case is chosen by the
   * binding, not by this factory.
   */
  private final Provider<IChestnyLocalStatusUC> chestnyLocalStatusUCProvider;

  public ChestnyLocalValidationUC_Factory(Provider<LocalModuleChestnyZnak> localModuleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<IChestnyLocalStatusUC> chestnyLocalStatusUCProvider) {
    this.localModuleProvider = localModuleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.chestnyLocalStatusUCProvider = chestnyLocalStatusUCProvider;
  }

  @Override
  public ChestnyLocalValidationUC get() {
    // All three providers are queried on every call, and their results are passed in the
    // constructor's order: module, dispatcher, status use case.
    return newInstance(localModuleProvider.get(), ioDispatcherProvider.get(), chestnyLocalStatusUCProvider.get());
  }

  public static ChestnyLocalValidationUC_Factory create(
      Provider<LocalModuleChestnyZnak> localModuleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<IChestnyLocalStatusUC> chestnyLocalStatusUCProvider) {
    return new ChestnyLocalValidationUC_Factory(localModuleProvider, ioDispatcherProvider, chestnyLocalStatusUCProvider);
  }

  public static ChestnyLocalValidationUC newInstance(LocalModuleChestnyZnak localModule,
      CoroutineDispatcher ioDispatcher, IChestnyLocalStatusUC chestnyLocalStatusUC) {
    return new ChestnyLocalValidationUC(localModule, ioDispatcher, chestnyLocalStatusUC);
  }
}

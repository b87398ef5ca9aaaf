/*
 * Supplies IChesnyZnakCodeValidator instances, which
 * RepositoryModuleInner.Companion.chestnyZnakCodeValidator builds from a single IKkmDeviceManager
 * obtained from its provider on each get(); a null result from the companion method is rejected
 * with a NullPointerException.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.repository.datasource.codevalidator.IChesnyZnakCodeValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModuleInner_Companion_ChestnyZnakCodeValidatorFactory implements Factory<IChesnyZnakCodeValidator> {
  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  public RepositoryModuleInner_Companion_ChestnyZnakCodeValidatorFactory(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
  }

  @Override
  public IChesnyZnakCodeValidator get() {
    // The device manager is fetched anew on every call and no validator is cached here. The code
    // validation state repository factory also requests this validator type.
    return chestnyZnakCodeValidator(kkmDeviceManagerProvider.get());
  }

  public static RepositoryModuleInner_Companion_ChestnyZnakCodeValidatorFactory create(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider) {
    return new RepositoryModuleInner_Companion_ChestnyZnakCodeValidatorFactory(kkmDeviceManagerProvider);
  }

  public static IChesnyZnakCodeValidator chestnyZnakCodeValidator(
      IKkmDeviceManager kkmDeviceManager) {
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.chestnyZnakCodeValidator(kkmDeviceManager));
  }
}

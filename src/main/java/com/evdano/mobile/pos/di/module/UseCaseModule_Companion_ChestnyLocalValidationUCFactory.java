/*
 * Supplies the IChestnyLocalValidationUC binding from three concrete validation use cases (the
 * main one, a failure variant and a not-checked variant) plus the ModuleConfiguration. All four go
 * to UseCaseModule.Companion.chestnyLocalValidationUC, which returns the single
 * IChestnyLocalValidationUC to expose. All three candidates are resolved on every get(), even
 * though the module method returns one result.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.usecase.chestnylocal.ChestnyLocalValidationUC;
import com.evdano.mobile.pos.usecase.chestnylocal.ChestnyLocalValidationUCFailure;
import com.evdano.mobile.pos.usecase.chestnylocal.ChestnyLocalValidationUCNotChecked;
import com.evdano.mobile.pos.usecase.chestnylocal.IChestnyLocalValidationUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_Companion_ChestnyLocalValidationUCFactory implements Factory<IChestnyLocalValidationUC> {
  /**
   * These three providers supply alternative implementations. The factory does not choose among
   * them; it passes all of them, with the configuration, to the companion method.
   */
  private final Provider<ChestnyLocalValidationUC> ucProvider;

  private final Provider<ChestnyLocalValidationUCFailure> failureUCProvider;

  private final Provider<ChestnyLocalValidationUCNotChecked> notCheckedUCProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public UseCaseModule_Companion_ChestnyLocalValidationUCFactory(
      Provider<ChestnyLocalValidationUC> ucProvider,
      Provider<ChestnyLocalValidationUCFailure> failureUCProvider,
      Provider<ChestnyLocalValidationUCNotChecked> notCheckedUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.ucProvider = ucProvider;
    this.failureUCProvider = failureUCProvider;
    this.notCheckedUCProvider = notCheckedUCProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public IChestnyLocalValidationUC get() {
    // Every candidate is built before the companion method runs. The cost and side effects of
    // building all three are paid on each call, whatever the companion method returns.
    return chestnyLocalValidationUC(ucProvider.get(), failureUCProvider.get(), notCheckedUCProvider.get(), moduleConfigurationProvider.get());
  }

  public static UseCaseModule_Companion_ChestnyLocalValidationUCFactory create(
      Provider<ChestnyLocalValidationUC> ucProvider,
      Provider<ChestnyLocalValidationUCFailure> failureUCProvider,
      Provider<ChestnyLocalValidationUCNotChecked> notCheckedUCProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new UseCaseModule_Companion_ChestnyLocalValidationUCFactory(ucProvider, failureUCProvider, notCheckedUCProvider, moduleConfigurationProvider);
  }

  public static IChestnyLocalValidationUC chestnyLocalValidationUC(ChestnyLocalValidationUC uc,
      ChestnyLocalValidationUCFailure failureUC, ChestnyLocalValidationUCNotChecked notCheckedUC,
      ModuleConfiguration moduleConfiguration) {
    // A null return from the companion method raises an exception here instead of entering the
    // graph.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.Companion.chestnyLocalValidationUC(uc, failureUC, notCheckedUC, moduleConfiguration));
  }
}

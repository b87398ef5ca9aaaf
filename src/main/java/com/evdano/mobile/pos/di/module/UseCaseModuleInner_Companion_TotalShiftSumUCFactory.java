/*
 * Supplies an ITotalShiftSumUC by resolving a TotalShiftSumUC2, a TotalShiftSumUC3 and the
 * ModuleConfiguration and passing all three to UseCaseModuleInner.Companion.totalShiftSumUC. Both
 * concrete use cases are built on every get before the module method runs, no matter which object
 * it returns. The result goes through the provides null check before it is handed back.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.usecase.shift.ITotalShiftSumUC;
import com.evdano.mobile.pos.usecase.shift.TotalShiftSumUC2;
import com.evdano.mobile.pos.usecase.shift.TotalShiftSumUC3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModuleInner_Companion_TotalShiftSumUCFactory implements Factory<ITotalShiftSumUC> {
  private final Provider<TotalShiftSumUC2> ucDebtProvider;

  private final Provider<TotalShiftSumUC3> ucDebtRepaymentProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public UseCaseModuleInner_Companion_TotalShiftSumUCFactory(
      Provider<TotalShiftSumUC2> ucDebtProvider,
      Provider<TotalShiftSumUC3> ucDebtRepaymentProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.ucDebtProvider = ucDebtProvider;
    this.ucDebtRepaymentProvider = ucDebtRepaymentProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public ITotalShiftSumUC get() {
    // The providers are resolved in constructor order, TotalShiftSumUC2 first and the
    // configuration last, and that order matches the parameters of the static method.
    return totalShiftSumUC(ucDebtProvider.get(), ucDebtRepaymentProvider.get(), moduleConfigurationProvider.get());
  }

  public static UseCaseModuleInner_Companion_TotalShiftSumUCFactory create(
      Provider<TotalShiftSumUC2> ucDebtProvider,
      Provider<TotalShiftSumUC3> ucDebtRepaymentProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new UseCaseModuleInner_Companion_TotalShiftSumUCFactory(ucDebtProvider, ucDebtRepaymentProvider, moduleConfigurationProvider);
  }

  /**
   * Can be called directly with the three values already in hand; whatever the module method
   * returns is passed through unchanged unless it is null.
   */
  public static ITotalShiftSumUC totalShiftSumUC(TotalShiftSumUC2 ucDebt,
      TotalShiftSumUC3 ucDebtRepayment, ModuleConfiguration moduleConfiguration) {
    // Throws NullPointerException if UseCaseModuleInner.Companion.totalShiftSumUC yields null.
    return Preconditions.checkNotNullFromProvides(UseCaseModuleInner.Companion.totalShiftSumUC(ucDebt, ucDebtRepayment, moduleConfiguration));
  }
}

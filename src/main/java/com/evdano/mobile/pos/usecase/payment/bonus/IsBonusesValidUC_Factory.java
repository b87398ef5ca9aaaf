/*
 * Supplies IsBonusesValidUC objects, each wired with a recalculation use case typed by the
 * IRecalcUC interface and the cheque repository. get() resolves both providers on each call and
 * hands the results to newInstance, which calls the constructor.
 */
package com.evdano.mobile.pos.usecase.payment.bonus;

import com.evdano.mobile.datacart.IChequeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsBonusesValidUC_Factory implements Factory<IsBonusesValidUC> {
  private final Provider<IRecalcUC> recalcUCProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  public IsBonusesValidUC_Factory(Provider<IRecalcUC> recalcUCProvider,
      Provider<IChequeRepository> chequeRepositoryProvider) {
    this.recalcUCProvider = recalcUCProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
  }

  @Override
  public IsBonusesValidUC get() {
    // Arguments follow the constructor's parameter order, recalc use case first and repository
    // second; the two types differ, so a swap would fail to compile.
    return newInstance(recalcUCProvider.get(), chequeRepositoryProvider.get());
  }

  public static IsBonusesValidUC_Factory create(Provider<IRecalcUC> recalcUCProvider,
      Provider<IChequeRepository> chequeRepositoryProvider) {
    return new IsBonusesValidUC_Factory(recalcUCProvider, chequeRepositoryProvider);
  }

  public static IsBonusesValidUC newInstance(IRecalcUC recalcUC,
      IChequeRepository chequeRepository) {
    return new IsBonusesValidUC(recalcUC, chequeRepository);
  }
}

/*
 * Supplies RecalcAndSetBonusUC objects, wiring each with four dependencies: the cheque repository,
 * a bonus representation mapper, a recalc request use case typed by IRecalcRequestUC, and a
 * coroutine dispatcher meant for I/O. The constructor and create only store providers, and nothing
 * is resolved until get() runs. get() pulls one value from each provider and passes them in a
 * fixed order through newInstance to the use case's constructor.
 */
package com.evdano.mobile.pos.usecase.payment.bonus;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.interactor.mappers.bonus.BonusRepresentationMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RecalcAndSetBonusUC_Factory implements Factory<RecalcAndSetBonusUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<BonusRepresentationMapper> bonusRepresentationMapperProvider;

  private final Provider<IRecalcRequestUC> recalcRequestUCProvider;

  /**
   * Its dispatcher is handed to the use case as the last constructor argument; which dispatcher
   * that is depends on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RecalcAndSetBonusUC_Factory(Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<BonusRepresentationMapper> bonusRepresentationMapperProvider,
      Provider<IRecalcRequestUC> recalcRequestUCProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.bonusRepresentationMapperProvider = bonusRepresentationMapperProvider;
    this.recalcRequestUCProvider = recalcRequestUCProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RecalcAndSetBonusUC get() {
    // Argument order must match the constructor: repository, mapper, recalc request use case,
    // dispatcher. RecalcUC takes the same kinds in a different order, so a call copied between the
    // two factories fails to compile.
    return newInstance(chequeRepositoryProvider.get(), bonusRepresentationMapperProvider.get(), recalcRequestUCProvider.get(), ioDispatcherProvider.get());
  }

  public static RecalcAndSetBonusUC_Factory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<BonusRepresentationMapper> bonusRepresentationMapperProvider,
      Provider<IRecalcRequestUC> recalcRequestUCProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RecalcAndSetBonusUC_Factory(chequeRepositoryProvider, bonusRepresentationMapperProvider, recalcRequestUCProvider, ioDispatcherProvider);
  }

  public static RecalcAndSetBonusUC newInstance(IChequeRepository chequeRepository,
      BonusRepresentationMapper bonusRepresentationMapper, IRecalcRequestUC recalcRequestUC,
      CoroutineDispatcher ioDispatcher) {
    return new RecalcAndSetBonusUC(chequeRepository, bonusRepresentationMapper, recalcRequestUC, ioDispatcher);
  }
}

/*
 * Supplies RecalcUC objects with the cheque repository, an IRecalcRequestUC, the bonus
 * representation mapper and a coroutine dispatcher meant for I/O. The dependency kinds match
 * RecalcAndSetBonusUC's. Here, though, the recalc request use case comes second and the mapper
 * third, and that order is kept in the constructor, create, get() and newInstance alike.
 */
package com.evdano.mobile.pos.usecase.payment.bonus;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.interactor.mappers.bonus.BonusRepresentationMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RecalcUC_Factory implements Factory<RecalcUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IRecalcRequestUC> recalcRequestUCProvider;

  private final Provider<BonusRepresentationMapper> bonusRepresentationMapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RecalcUC_Factory(Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IRecalcRequestUC> recalcRequestUCProvider,
      Provider<BonusRepresentationMapper> bonusRepresentationMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.recalcRequestUCProvider = recalcRequestUCProvider;
    this.bonusRepresentationMapperProvider = bonusRepresentationMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RecalcUC get() {
    // Every call resolves all four providers, left to right, and constructs a new RecalcUC from
    // them; nothing is cached between calls in this factory.
    return newInstance(chequeRepositoryProvider.get(), recalcRequestUCProvider.get(), bonusRepresentationMapperProvider.get(), ioDispatcherProvider.get());
  }

  public static RecalcUC_Factory create(Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IRecalcRequestUC> recalcRequestUCProvider,
      Provider<BonusRepresentationMapper> bonusRepresentationMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RecalcUC_Factory(chequeRepositoryProvider, recalcRequestUCProvider, bonusRepresentationMapperProvider, ioDispatcherProvider);
  }

  /**
   * Takes ready values instead of providers, letting a caller build a RecalcUC directly, with
   * parameters in the order repository, recalc request use case, mapper, dispatcher.
   */
  public static RecalcUC newInstance(IChequeRepository chequeRepository,
      IRecalcRequestUC recalcRequestUC, BonusRepresentationMapper bonusRepresentationMapper,
      CoroutineDispatcher ioDispatcher) {
    return new RecalcUC(chequeRepository, recalcRequestUC, bonusRepresentationMapper, ioDispatcher);
  }
}

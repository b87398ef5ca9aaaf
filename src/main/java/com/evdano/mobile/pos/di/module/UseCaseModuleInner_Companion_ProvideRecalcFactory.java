/*
 * Supplies an IRecalcUC to the Dagger graph from four providers: a cheque repository, an
 * IRecalcRequestUC, a bonus representation mapper and a coroutine dispatcher. It works the same
 * way as the recalc-and-set factory, but the request use case comes before the mapper in the
 * constructor, in create and in provideRecalc. Each get resolves all four providers, delegates to
 * UseCaseModuleInner.Companion.provideRecalc and returns the checked result.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.interactor.mappers.bonus.BonusRepresentationMapper;
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcRequestUC;
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UseCaseModuleInner_Companion_ProvideRecalcFactory implements Factory<IRecalcUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IRecalcRequestUC> recalcRequestUCProvider;

  private final Provider<BonusRepresentationMapper> bonusRepresentationMapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Parameter order is repository, request use case, mapper, dispatcher, and the create method
   * below uses the same order.
   */
  public UseCaseModuleInner_Companion_ProvideRecalcFactory(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IRecalcRequestUC> recalcRequestUCProvider,
      Provider<BonusRepresentationMapper> bonusRepresentationMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.recalcRequestUCProvider = recalcRequestUCProvider;
    this.bonusRepresentationMapperProvider = bonusRepresentationMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public IRecalcUC get() {
    // All four dependencies are resolved on every call, before the module method runs.
    return provideRecalc(chequeRepositoryProvider.get(), recalcRequestUCProvider.get(), bonusRepresentationMapperProvider.get(), ioDispatcherProvider.get());
  }

  public static UseCaseModuleInner_Companion_ProvideRecalcFactory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IRecalcRequestUC> recalcRequestUCProvider,
      Provider<BonusRepresentationMapper> bonusRepresentationMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UseCaseModuleInner_Companion_ProvideRecalcFactory(chequeRepositoryProvider, recalcRequestUCProvider, bonusRepresentationMapperProvider, ioDispatcherProvider);
  }

  /**
   * Static entry point for callers that already have the resolved dependencies.
   */
  public static IRecalcUC provideRecalc(IChequeRepository chequeRepository,
      IRecalcRequestUC recalcRequestUC, BonusRepresentationMapper bonusRepresentationMapper,
      CoroutineDispatcher ioDispatcher) {
    // A null from the module method becomes a NullPointerException here instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(UseCaseModuleInner.Companion.provideRecalc(chequeRepository, recalcRequestUC, bonusRepresentationMapper, ioDispatcher));
  }
}

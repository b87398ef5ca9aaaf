/*
 * Supplies an IRecalcAndSetBonusUC to the Dagger graph by taking a cheque repository, a bonus
 * representation mapper, an IRecalcRequestUC and a coroutine dispatcher from four providers and
 * passing them to UseCaseModuleInner.Companion.provideRecalcAndSet. The component builds the
 * factory through create and then calls get whenever the use case is injected. Each get pulls one
 * value from every provider and hands them to the static provideRecalcAndSet, which passes on
 * whatever the module method returns once it has checked that result for null.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.pos.interactor.mappers.bonus.BonusRepresentationMapper;
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcAndSetBonusUC;
import com.evdano.mobile.pos.usecase.payment.bonus.IRecalcRequestUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UseCaseModuleInner_Companion_ProvideRecalcAndSetFactory implements Factory<IRecalcAndSetBonusUC> {
  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<BonusRepresentationMapper> bonusRepresentationMapperProvider;

  private final Provider<IRecalcRequestUC> recalcRequestUCProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Only stores the providers and resolves nothing, so building the factory costs nothing until
   * get is first called.
   */
  public UseCaseModuleInner_Companion_ProvideRecalcAndSetFactory(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<BonusRepresentationMapper> bonusRepresentationMapperProvider,
      Provider<IRecalcRequestUC> recalcRequestUCProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.bonusRepresentationMapperProvider = bonusRepresentationMapperProvider;
    this.recalcRequestUCProvider = recalcRequestUCProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public IRecalcAndSetBonusUC get() {
    // Every call asks all four providers for a value. Whether those values are fresh or shared
    // depends on how those bindings are scoped.
    return provideRecalcAndSet(chequeRepositoryProvider.get(), bonusRepresentationMapperProvider.get(), recalcRequestUCProvider.get(), ioDispatcherProvider.get());
  }

  public static UseCaseModuleInner_Companion_ProvideRecalcAndSetFactory create(
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<BonusRepresentationMapper> bonusRepresentationMapperProvider,
      Provider<IRecalcRequestUC> recalcRequestUCProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UseCaseModuleInner_Companion_ProvideRecalcAndSetFactory(chequeRepositoryProvider, bonusRepresentationMapperProvider, recalcRequestUCProvider, ioDispatcherProvider);
  }

  /**
   * Callers that already hold the four dependencies can call this directly, without a factory
   * instance; the parameter order matches provideRecalcAndSet in the module.
   */
  public static IRecalcAndSetBonusUC provideRecalcAndSet(IChequeRepository chequeRepository,
      BonusRepresentationMapper bonusRepresentationMapper, IRecalcRequestUC recalcRequestUC,
      CoroutineDispatcher ioDispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an IRecalcAndSetBonusUC injection site.
    return Preconditions.checkNotNullFromProvides(UseCaseModuleInner.Companion.provideRecalcAndSet(chequeRepository, bonusRepresentationMapper, recalcRequestUC, ioDispatcher));
  }
}

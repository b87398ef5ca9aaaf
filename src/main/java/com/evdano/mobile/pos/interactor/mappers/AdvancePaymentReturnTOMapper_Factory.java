/*
 * Builds AdvancePaymentReturnTOMapper objects for Dagger. The wiring mirrors the advance mapper
 * factory, except that the cheque dependency is a ChequeToChequeTOMapper and a cashier repository
 * is added as a ninth dependency. create stores the providers in a new factory. get pulls one
 * value from each provider and passes them to newInstance, which invokes the mapper constructor
 * with the same nine arguments in the same order. No instances are kept between calls, so sharing
 * of dependencies depends only on how each provider is scoped.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.api.remote.IHostHolder;
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.ChequeToChequeTOMapper;
import com.evdano.mobile.pos.interactor.mappers.to.CardTransactionTOMapper;
import com.evdano.mobile.pos.interactor.mappers.to.QrTransactionMapper;
import com.evdano.mobile.pos.repository.ICashierRepository;
import com.evdano.mobile.pos.repository.IEnvironmentInfoRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * State is limited to the nine providers, set once in the constructor and never changed, so one
 * factory can serve repeated get calls.
 */
public final class AdvancePaymentReturnTOMapper_Factory implements Factory<AdvancePaymentReturnTOMapper> {
  private final Provider<ChequeToChequeTOMapper> chequeMapperProvider;

  private final Provider<CardTransactionTOMapper> cardTransactionMapperProvider;

  private final Provider<QrTransactionMapper> qrTransactionMapperProvider;

  private final Provider<EnvironmentMapper2> environmentMapperProvider;

  private final Provider<IEnvironmentInfoRepository> environmentInfoRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IHostHolder> hostHolderProvider;

  private final Provider<AdvanceVatMapper> advanceVatMapperProvider;

  /**
   * The cashier repository is the last argument to both newInstance and the mapper constructor;
   * the other eight keep the same positions as in the advance mapper factory.
   */
  private final Provider<ICashierRepository> cashierRepositoryProvider;

  /**
   * Assigns each provider to its field without validation, so a null provider fails only when get
   * dereferences it.
   */
  public AdvancePaymentReturnTOMapper_Factory(Provider<ChequeToChequeTOMapper> chequeMapperProvider,
      Provider<CardTransactionTOMapper> cardTransactionMapperProvider,
      Provider<QrTransactionMapper> qrTransactionMapperProvider,
      Provider<EnvironmentMapper2> environmentMapperProvider,
      Provider<IEnvironmentInfoRepository> environmentInfoRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<AdvanceVatMapper> advanceVatMapperProvider,
      Provider<ICashierRepository> cashierRepositoryProvider) {
    this.chequeMapperProvider = chequeMapperProvider;
    this.cardTransactionMapperProvider = cardTransactionMapperProvider;
    this.qrTransactionMapperProvider = qrTransactionMapperProvider;
    this.environmentMapperProvider = environmentMapperProvider;
    this.environmentInfoRepositoryProvider = environmentInfoRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.hostHolderProvider = hostHolderProvider;
    this.advanceVatMapperProvider = advanceVatMapperProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
  }

  /**
   * Resolves all nine providers left to right on every call and builds a new mapper from the
   * results. An exception from any provider stops construction and propagates to the caller.
   */
  @Override
  public AdvancePaymentReturnTOMapper get() {
    return newInstance(chequeMapperProvider.get(), cardTransactionMapperProvider.get(), qrTransactionMapperProvider.get(), environmentMapperProvider.get(), environmentInfoRepositoryProvider.get(), settingsRepositoryProvider.get(), hostHolderProvider.get(), advanceVatMapperProvider.get(), cashierRepositoryProvider.get());
  }

  /**
   * Forwards its nine providers unchanged to the constructor, so each call yields an independent
   * factory.
   */
  public static AdvancePaymentReturnTOMapper_Factory create(
      Provider<ChequeToChequeTOMapper> chequeMapperProvider,
      Provider<CardTransactionTOMapper> cardTransactionMapperProvider,
      Provider<QrTransactionMapper> qrTransactionMapperProvider,
      Provider<EnvironmentMapper2> environmentMapperProvider,
      Provider<IEnvironmentInfoRepository> environmentInfoRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<AdvanceVatMapper> advanceVatMapperProvider,
      Provider<ICashierRepository> cashierRepositoryProvider) {
    return new AdvancePaymentReturnTOMapper_Factory(chequeMapperProvider, cardTransactionMapperProvider, qrTransactionMapperProvider, environmentMapperProvider, environmentInfoRepositoryProvider, settingsRepositoryProvider, hostHolderProvider, advanceVatMapperProvider, cashierRepositoryProvider);
  }

  /**
   * Constructs the mapper straight from ready dependencies, skipping providers. get delegates
   * here, so every path to the mapper goes through this single constructor call.
   */
  public static AdvancePaymentReturnTOMapper newInstance(ChequeToChequeTOMapper chequeMapper,
      CardTransactionTOMapper cardTransactionMapper, QrTransactionMapper qrTransactionMapper,
      EnvironmentMapper2 environmentMapper, IEnvironmentInfoRepository environmentInfoRepository,
      ISettingsRepository settingsRepository, IHostHolder hostHolder, AdvanceVatMapper advanceVatMapper,
      ICashierRepository cashierRepository) {
    return new AdvancePaymentReturnTOMapper(chequeMapper, cardTransactionMapper, qrTransactionMapper, environmentMapper, environmentInfoRepository, settingsRepository, hostHolder, advanceVatMapper, cashierRepository);
  }
}

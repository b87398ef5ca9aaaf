/*
 * Builds AdvanceMapper objects for Dagger from eight providers: the cheque, card transaction, QR
 * transaction and environment mappers, the environment info and settings repositories, the host
 * holder and the advance VAT mapper. create wraps the providers in a factory. get asks every
 * provider for a value and passes the eight values to newInstance, which calls the AdvanceMapper
 * constructor directly. Nothing is cached here, so whether two mappers share a dependency is
 * decided by each provider's own scope.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.api.remote.IHostHolder;
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.ChequeTOMapper;
import com.evdano.mobile.pos.interactor.mappers.to.CardTransactionTOMapper;
import com.evdano.mobile.pos.interactor.mappers.to.QrTransactionMapper;
import com.evdano.mobile.pos.repository.IEnvironmentInfoRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, so creating the factory resolves no dependency; every lookup is deferred
 * until get runs.
 */
public final class AdvanceMapper_Factory implements Factory<AdvanceMapper> {
  private final Provider<ChequeTOMapper> chequeMapperProvider;

  private final Provider<CardTransactionTOMapper> cardTransactionMapperProvider;

  private final Provider<QrTransactionMapper> qrTransactionMapperProvider;

  private final Provider<EnvironmentMapper2> environmentMapperProvider;

  private final Provider<IEnvironmentInfoRepository> environmentInfoRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IHostHolder> hostHolderProvider;

  private final Provider<AdvanceVatMapper> advanceVatMapperProvider;

  /**
   * Stores the providers as given with no null checks, so a null provider shows up only later, as
   * an exception when get calls it.
   */
  public AdvanceMapper_Factory(
      Provider<ChequeTOMapper> chequeMapperProvider,
      Provider<CardTransactionTOMapper> cardTransactionMapperProvider,
      Provider<QrTransactionMapper> qrTransactionMapperProvider,
      Provider<EnvironmentMapper2> environmentMapperProvider,
      Provider<IEnvironmentInfoRepository> environmentInfoRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<AdvanceVatMapper> advanceVatMapperProvider) {
    this.chequeMapperProvider = chequeMapperProvider;
    this.cardTransactionMapperProvider = cardTransactionMapperProvider;
    this.qrTransactionMapperProvider = qrTransactionMapperProvider;
    this.environmentMapperProvider = environmentMapperProvider;
    this.environmentInfoRepositoryProvider = environmentInfoRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.hostHolderProvider = hostHolderProvider;
    this.advanceVatMapperProvider = advanceVatMapperProvider;
  }

  @Override
  public AdvanceMapper get() {
    return newInstance(
        chequeMapperProvider.get(),
        cardTransactionMapperProvider.get(),
        qrTransactionMapperProvider.get(),
        environmentMapperProvider.get(),
        environmentInfoRepositoryProvider.get(),
        settingsRepositoryProvider.get(),
        hostHolderProvider.get(),
        advanceVatMapperProvider.get());
  }

  /**
   * Forwards to the constructor, so each call returns a separate factory instance rather than a
   * shared one.
   */
  public static AdvanceMapper_Factory create(
      Provider<ChequeTOMapper> chequeMapperProvider,
      Provider<CardTransactionTOMapper> cardTransactionMapperProvider,
      Provider<QrTransactionMapper> qrTransactionMapperProvider,
      Provider<EnvironmentMapper2> environmentMapperProvider,
      Provider<IEnvironmentInfoRepository> environmentInfoRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IHostHolder> hostHolderProvider,
      Provider<AdvanceVatMapper> advanceVatMapperProvider) {
    return new AdvanceMapper_Factory(
        chequeMapperProvider,
        cardTransactionMapperProvider,
        qrTransactionMapperProvider,
        environmentMapperProvider,
        environmentInfoRepositoryProvider,
        settingsRepositoryProvider,
        hostHolderProvider,
        advanceVatMapperProvider);
  }

  /**
   * Builds an AdvanceMapper from dependencies the caller already holds, bypassing providers
   * entirely. get routes through this method, so both paths reach the mapper through the same
   * constructor call.
   */
  public static AdvanceMapper newInstance(ChequeTOMapper chequeMapper,
      CardTransactionTOMapper cardTransactionMapper, QrTransactionMapper qrTransactionMapper,
      EnvironmentMapper2 environmentMapper, IEnvironmentInfoRepository environmentInfoRepository,
      ISettingsRepository settingsRepository, IHostHolder hostHolder,
      AdvanceVatMapper advanceVatMapper) {
    return new AdvanceMapper(chequeMapper, cardTransactionMapper, qrTransactionMapper,
        environmentMapper, environmentInfoRepository, settingsRepository, hostHolder,
        advanceVatMapper);
  }
}

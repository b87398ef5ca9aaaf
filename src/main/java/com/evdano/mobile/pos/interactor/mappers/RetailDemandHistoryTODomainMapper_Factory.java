/*
 * Builds RetailDemandHistoryTODomainMapper instances for Dagger from seven collaborators: QR, card
 * and gift-card payment mappers, a shift mapper, a meta mapper, a position mapper and a
 * cheque-to-receipt mapper. The constructor and create only store the seven Providers without
 * calling them. Each later get() pulls one value from every provider and hands them to
 * newInstance, which calls the mapper's constructor. The factory keeps no other state, so whether
 * collaborators are shared between mappers depends only on what each Provider returns.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper;
import com.evdano.mobile.pos.model.mappers.ChequeTOReceiptMapper;
import com.evdano.mobile.pos.model.mappers.GiftCardPaymentTODomainMapper;
import com.evdano.mobile.pos.model.mappers.MetaMapper;
import com.evdano.mobile.pos.model.mappers.QrPaymentInfoTODomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetailDemandHistoryTODomainMapper_Factory
    implements Factory<RetailDemandHistoryTODomainMapper> {
  private final Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider;

  private final Provider<CardPaymentInfoTODomainMapper> cardPaymentMapperProvider;

  private final Provider<ShiftTODomainMapper> shiftToMapperProvider;

  private final Provider<GiftCardPaymentTODomainMapper> giftCardTOMapperProvider;

  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<UniversalOperationPositionTODomainMapper> positionMapperProvider;

  private final Provider<ChequeTOReceiptMapper> operationChequeMapperProvider;

  /**
   * Stores each provider as given; none is checked or called here, so a null provider only shows
   * up as a NullPointerException in get().
   */
  public RetailDemandHistoryTODomainMapper_Factory(
      Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardPaymentMapperProvider,
      Provider<ShiftTODomainMapper> shiftToMapperProvider,
      Provider<GiftCardPaymentTODomainMapper> giftCardTOMapperProvider,
      Provider<MetaMapper> metaMapperProvider,
      Provider<UniversalOperationPositionTODomainMapper> positionMapperProvider,
      Provider<ChequeTOReceiptMapper> operationChequeMapperProvider) {
    this.qrTransactionMapperProvider = qrTransactionMapperProvider;
    this.cardPaymentMapperProvider = cardPaymentMapperProvider;
    this.shiftToMapperProvider = shiftToMapperProvider;
    this.giftCardTOMapperProvider = giftCardTOMapperProvider;
    this.metaMapperProvider = metaMapperProvider;
    this.positionMapperProvider = positionMapperProvider;
    this.operationChequeMapperProvider = operationChequeMapperProvider;
  }

  @Override
  public RetailDemandHistoryTODomainMapper get() {
    // Resolves all seven providers in declaration order on every call and always constructs a
    // fresh mapper, so two calls give two distinct RetailDemandHistoryTODomainMapper objects even
    // when the providers return the same collaborators.
    return newInstance(qrTransactionMapperProvider.get(), cardPaymentMapperProvider.get(), shiftToMapperProvider.get(), giftCardTOMapperProvider.get(), metaMapperProvider.get(), positionMapperProvider.get(), operationChequeMapperProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved here, so a provider that would fail does so at
   * the first get().
   */
  public static RetailDemandHistoryTODomainMapper_Factory create(
      Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardPaymentMapperProvider,
      Provider<ShiftTODomainMapper> shiftToMapperProvider,
      Provider<GiftCardPaymentTODomainMapper> giftCardTOMapperProvider,
      Provider<MetaMapper> metaMapperProvider,
      Provider<UniversalOperationPositionTODomainMapper> positionMapperProvider,
      Provider<ChequeTOReceiptMapper> operationChequeMapperProvider) {
    return new RetailDemandHistoryTODomainMapper_Factory(qrTransactionMapperProvider, cardPaymentMapperProvider, shiftToMapperProvider, giftCardTOMapperProvider, metaMapperProvider, positionMapperProvider, operationChequeMapperProvider);
  }

  /**
   * Lets a caller that already holds the seven mappers build one directly, bypassing providers;
   * the argument order mirrors the order get() supplies them in.
   */
  public static RetailDemandHistoryTODomainMapper newInstance(
      QrPaymentInfoTODomainMapper qrTransactionMapper,
      CardPaymentInfoTODomainMapper cardPaymentMapper, ShiftTODomainMapper shiftToMapper,
      GiftCardPaymentTODomainMapper giftCardTOMapper, MetaMapper metaMapper,
      UniversalOperationPositionTODomainMapper positionMapper,
      ChequeTOReceiptMapper operationChequeMapper) {
    return new RetailDemandHistoryTODomainMapper(qrTransactionMapper, cardPaymentMapper, shiftToMapper, giftCardTOMapper, metaMapper, positionMapper, operationChequeMapper);
  }
}

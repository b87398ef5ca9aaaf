/*
 * Assembles a RetailOperationUniversalOperationMapper from eight dependencies, each behind a
 * Provider: the QR, card and gift card payment mappers, a shift mapper, a meta mapper, a position
 * mapper and two retail-advance mappers. Those last two are the types built by
 * RetailAdvanceTODomainMapper_Factory and RetailAdvanceRefundTODomainMapper_Factory. If the
 * providers are backed by those factories, building this mapper also builds both of them and their
 * own seven dependencies each. get() resolves all eight providers and forwards them to
 * newInstance(), while the constructor and create() only store them.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper;
import com.evdano.mobile.pos.model.mappers.GiftCardPaymentTODomainMapper;
import com.evdano.mobile.pos.model.mappers.MetaMapper;
import com.evdano.mobile.pos.model.mappers.QrPaymentInfoTODomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetailOperationUniversalOperationMapper_Factory implements Factory<RetailOperationUniversalOperationMapper> {
  private final Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider;

  private final Provider<CardPaymentInfoTODomainMapper> cardPaymentMapperProvider;

  /**
   * This provider yields a composed mapper rather than a leaf one, so resolving it may also
   * construct a RetailAdvanceTODomainMapper with its seven dependencies, depending on what the
   * provider does.
   */
  private final Provider<RetailAdvanceTODomainMapper> retailAdvanceHistoryMapperProvider;

  /**
   * Like the field above, this resolves to a mapper that itself needs seven dependencies.
   */
  private final Provider<RetailAdvanceRefundTODomainMapper> retailAdvanceRefundHistoryMapperProvider;

  private final Provider<ShiftTODomainMapper> shiftToMapperProvider;

  private final Provider<GiftCardPaymentTODomainMapper> giftCardTOMapperProvider;

  private final Provider<MetaMapper> metaMapperProvider;

  /**
   * UniversalOperationPositionTODomainMapper is in this package, which is why it needs no import.
   */
  private final Provider<UniversalOperationPositionTODomainMapper> positionMapperProvider;

  public RetailOperationUniversalOperationMapper_Factory(
      Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardPaymentMapperProvider,
      Provider<RetailAdvanceTODomainMapper> retailAdvanceHistoryMapperProvider,
      Provider<RetailAdvanceRefundTODomainMapper> retailAdvanceRefundHistoryMapperProvider,
      Provider<ShiftTODomainMapper> shiftToMapperProvider,
      Provider<GiftCardPaymentTODomainMapper> giftCardTOMapperProvider,
      Provider<MetaMapper> metaMapperProvider,
      Provider<UniversalOperationPositionTODomainMapper> positionMapperProvider) {
    this.qrTransactionMapperProvider = qrTransactionMapperProvider;
    this.cardPaymentMapperProvider = cardPaymentMapperProvider;
    this.retailAdvanceHistoryMapperProvider = retailAdvanceHistoryMapperProvider;
    this.retailAdvanceRefundHistoryMapperProvider = retailAdvanceRefundHistoryMapperProvider;
    this.shiftToMapperProvider = shiftToMapperProvider;
    this.giftCardTOMapperProvider = giftCardTOMapperProvider;
    this.metaMapperProvider = metaMapperProvider;
    this.positionMapperProvider = positionMapperProvider;
  }

  @Override
  public RetailOperationUniversalOperationMapper get() {
    // There are eight provider calls per get(), made left to right in field order. The two
    // retail-advance providers come third and fourth, so any work they do happens before the
    // shift, gift card, meta and position mappers are resolved.
    return newInstance(qrTransactionMapperProvider.get(), cardPaymentMapperProvider.get(), retailAdvanceHistoryMapperProvider.get(), retailAdvanceRefundHistoryMapperProvider.get(), shiftToMapperProvider.get(), giftCardTOMapperProvider.get(), metaMapperProvider.get(), positionMapperProvider.get());
  }

  public static RetailOperationUniversalOperationMapper_Factory create(
      Provider<QrPaymentInfoTODomainMapper> qrTransactionMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardPaymentMapperProvider,
      Provider<RetailAdvanceTODomainMapper> retailAdvanceHistoryMapperProvider,
      Provider<RetailAdvanceRefundTODomainMapper> retailAdvanceRefundHistoryMapperProvider,
      Provider<ShiftTODomainMapper> shiftToMapperProvider,
      Provider<GiftCardPaymentTODomainMapper> giftCardTOMapperProvider,
      Provider<MetaMapper> metaMapperProvider,
      Provider<UniversalOperationPositionTODomainMapper> positionMapperProvider) {
    return new RetailOperationUniversalOperationMapper_Factory(qrTransactionMapperProvider, cardPaymentMapperProvider, retailAdvanceHistoryMapperProvider, retailAdvanceRefundHistoryMapperProvider, shiftToMapperProvider, giftCardTOMapperProvider, metaMapperProvider, positionMapperProvider);
  }

  /**
   * Takes already built dependencies in the same order as the constructor call below and returns a
   * new mapper on every call.
   */
  public static RetailOperationUniversalOperationMapper newInstance(
      QrPaymentInfoTODomainMapper qrTransactionMapper,
      CardPaymentInfoTODomainMapper cardPaymentMapper,
      RetailAdvanceTODomainMapper retailAdvanceHistoryMapper,
      RetailAdvanceRefundTODomainMapper retailAdvanceRefundHistoryMapper,
      ShiftTODomainMapper shiftToMapper, GiftCardPaymentTODomainMapper giftCardTOMapper,
      MetaMapper metaMapper, UniversalOperationPositionTODomainMapper positionMapper) {
    return new RetailOperationUniversalOperationMapper(qrTransactionMapper, cardPaymentMapper, retailAdvanceHistoryMapper, retailAdvanceRefundHistoryMapper, shiftToMapper, giftCardTOMapper, metaMapper, positionMapper);
  }
}

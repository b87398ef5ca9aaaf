/*
 * Assembles RetailDemandTOMapper from seven mappers covering positions, cashier-to-employee data,
 * cheques, environment, card payment info, QR payment info and bonus metadata. The factory stores
 * only providers; every get() resolves all seven afresh and passes them by position to
 * newInstance, which calls the mapper's constructor in the same order. All seven parameter types
 * differ, so swapping two arguments would fail to compile. The order across the constructor,
 * create() and newInstance() must still be kept identical when a dependency is added or removed.
 */
package com.evdano.mobile.processing.processingcloud.data.mapper;

import com.evdano.mobile.pos.model.mappers.BonusMetaTODomainMapper;
import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper;
import com.evdano.mobile.pos.model.mappers.CashierToEmployeeTOMapper;
import com.evdano.mobile.pos.model.mappers.EnvironmentDomainTOMapper;
import com.evdano.mobile.pos.model.mappers.QrPaymentInfoTODomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetailDemandTOMapper_Factory implements Factory<RetailDemandTOMapper> {
  /**
   * Supplies the list-level PositionsTOMapper, not the single-position mapper.
   */
  private final Provider<PositionsTOMapper> positionListMapperProvider;

  private final Provider<CashierToEmployeeTOMapper> cashierEmployeeMapperProvider;

  private final Provider<ChequeTOMapper> chequeMapperProvider;

  private final Provider<EnvironmentDomainTOMapper> environmentMapperProvider;

  private final Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider;

  private final Provider<QrPaymentInfoTODomainMapper> qrPaymentInfoMapperProvider;

  private final Provider<BonusMetaTODomainMapper> bonusMetaMapperProvider;

  public RetailDemandTOMapper_Factory(Provider<PositionsTOMapper> positionListMapperProvider,
      Provider<CashierToEmployeeTOMapper> cashierEmployeeMapperProvider,
      Provider<ChequeTOMapper> chequeMapperProvider,
      Provider<EnvironmentDomainTOMapper> environmentMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoTODomainMapper> qrPaymentInfoMapperProvider,
      Provider<BonusMetaTODomainMapper> bonusMetaMapperProvider) {
    this.positionListMapperProvider = positionListMapperProvider;
    this.cashierEmployeeMapperProvider = cashierEmployeeMapperProvider;
    this.chequeMapperProvider = chequeMapperProvider;
    this.environmentMapperProvider = environmentMapperProvider;
    this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
    this.qrPaymentInfoMapperProvider = qrPaymentInfoMapperProvider;
    this.bonusMetaMapperProvider = bonusMetaMapperProvider;
  }

  @Override
  public RetailDemandTOMapper get() {
    // Providers are resolved left to right, from the positions mapper first to the bonus metadata
    // mapper last. If one throws, later ones are not requested and no mapper is built.
    return newInstance(positionListMapperProvider.get(), cashierEmployeeMapperProvider.get(), chequeMapperProvider.get(), environmentMapperProvider.get(), cardPaymentInfoMapperProvider.get(), qrPaymentInfoMapperProvider.get(), bonusMetaMapperProvider.get());
  }

  /**
   * Static entry that mirrors the constructor. Unlike the no-dependency factories, each call
   * yields a distinct factory object.
   */
  public static RetailDemandTOMapper_Factory create(
      Provider<PositionsTOMapper> positionListMapperProvider,
      Provider<CashierToEmployeeTOMapper> cashierEmployeeMapperProvider,
      Provider<ChequeTOMapper> chequeMapperProvider,
      Provider<EnvironmentDomainTOMapper> environmentMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoTODomainMapper> qrPaymentInfoMapperProvider,
      Provider<BonusMetaTODomainMapper> bonusMetaMapperProvider) {
    return new RetailDemandTOMapper_Factory(positionListMapperProvider, cashierEmployeeMapperProvider, chequeMapperProvider, environmentMapperProvider, cardPaymentInfoMapperProvider, qrPaymentInfoMapperProvider, bonusMetaMapperProvider);
  }

  /**
   * Used both by get() and directly when all seven mappers are already at hand.
   */
  public static RetailDemandTOMapper newInstance(PositionsTOMapper positionListMapper,
      CashierToEmployeeTOMapper cashierEmployeeMapper, ChequeTOMapper chequeMapper,
      EnvironmentDomainTOMapper environmentMapper,
      CardPaymentInfoTODomainMapper cardPaymentInfoMapper,
      QrPaymentInfoTODomainMapper qrPaymentInfoMapper, BonusMetaTODomainMapper bonusMetaMapper) {
    return new RetailDemandTOMapper(positionListMapper, cashierEmployeeMapper, chequeMapper, environmentMapper, cardPaymentInfoMapper, qrPaymentInfoMapper, bonusMetaMapper);
  }
}

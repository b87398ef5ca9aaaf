/*
 * Assembles RetailDemandTOMapper objects for Dagger from seven mapper dependencies, each held as a
 * Provider. get() resolves all seven in one call and passes them to the RetailDemandTOMapper
 * constructor in a fixed order. Because this class is itself a Factory of RetailDemandTOMapper, it
 * can serve as the provider that CloudRetailDemandTOMapper_Factory takes. It can in turn be fed by
 * PositionsTOMapper_Factory and BonusMetaTOMapper_Factory, which forms a chain of factories.
 */
package com.evdano.mobile.pos.interactor.mappers.to;

import com.evdano.mobile.pos.interactor.mappers.CashierToEmployeeTOMapper;
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.ChequeTOMapper;
import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper;
import com.evdano.mobile.pos.model.mappers.EnvironmentDomainTOMapper;
import com.evdano.mobile.pos.model.mappers.QrPaymentInfoTODomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetailDemandTOMapper_Factory implements Factory<RetailDemandTOMapper> {
  /**
   * Provides the list-level PositionsTOMapper, not the single-position PositionTOMapper.
   */
  private final Provider<PositionsTOMapper> positionListMapperProvider;

  private final Provider<CashierToEmployeeTOMapper> cashierEmployeeMapperProvider;

  private final Provider<ChequeTOMapper> chequeMapperProvider;

  private final Provider<EnvironmentDomainTOMapper> environmentMapperProvider;

  private final Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider;

  private final Provider<QrPaymentInfoTODomainMapper> qrPaymentInfoMapperProvider;

  private final Provider<BonusMetaTOMapper> bonusMetaMapperProvider;

  /**
   * The parameter order here must match create() and newInstance(). No two parameters share a
   * type, so swapping any two of them would fail to compile instead of silently wiring the wrong
   * mapper.
   */
  public RetailDemandTOMapper_Factory(
      Provider<PositionsTOMapper> positionListMapperProvider,
      Provider<CashierToEmployeeTOMapper> cashierEmployeeMapperProvider,
      Provider<ChequeTOMapper> chequeMapperProvider,
      Provider<EnvironmentDomainTOMapper> environmentMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoTODomainMapper> qrPaymentInfoMapperProvider,
      Provider<BonusMetaTOMapper> bonusMetaMapperProvider) {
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
    // Java evaluates the arguments from left to right, so if one provider's get() throws, the
    // providers after it are never called and no mapper is built.
    return newInstance(positionListMapperProvider.get(), cashierEmployeeMapperProvider.get(), chequeMapperProvider.get(), environmentMapperProvider.get(), cardPaymentInfoMapperProvider.get(), qrPaymentInfoMapperProvider.get(), bonusMetaMapperProvider.get());
  }

  public static RetailDemandTOMapper_Factory create(
      Provider<PositionsTOMapper> positionListMapperProvider,
      Provider<CashierToEmployeeTOMapper> cashierEmployeeMapperProvider,
      Provider<ChequeTOMapper> chequeMapperProvider,
      Provider<EnvironmentDomainTOMapper> environmentMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider,
      Provider<QrPaymentInfoTODomainMapper> qrPaymentInfoMapperProvider,
      Provider<BonusMetaTOMapper> bonusMetaMapperProvider) {
    return new RetailDemandTOMapper_Factory(positionListMapperProvider, cashierEmployeeMapperProvider, chequeMapperProvider, environmentMapperProvider, cardPaymentInfoMapperProvider, qrPaymentInfoMapperProvider, bonusMetaMapperProvider);
  }

  /**
   * Static entry point that builds the mapper from dependencies that are already resolved, without
   * going through any provider.
   */
  public static RetailDemandTOMapper newInstance(
      PositionsTOMapper positionListMapper, CashierToEmployeeTOMapper cashierEmployeeMapper,
      ChequeTOMapper chequeMapper, EnvironmentDomainTOMapper environmentMapper,
      CardPaymentInfoTODomainMapper cardPaymentInfoMapper,
      QrPaymentInfoTODomainMapper qrPaymentInfoMapper, BonusMetaTOMapper bonusMetaMapper) {
    return new RetailDemandTOMapper(positionListMapper, cashierEmployeeMapper, chequeMapper, environmentMapper, cardPaymentInfoMapper, qrPaymentInfoMapper, bonusMetaMapper);
  }
}

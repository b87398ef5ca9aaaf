/*
 * Supplies RetailDebtRepaymentTODomainMapper objects that need a meta mapper and a card payment
 * info mapper. The constructor and create only store the two providers. get asks the meta provider
 * first and the card provider second, then newInstance calls the mapper's constructor.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper;
import com.evdano.mobile.pos.model.mappers.MetaMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetailDebtRepaymentTODomainMapper_Factory implements Factory<RetailDebtRepaymentTODomainMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider;

  public RetailDebtRepaymentTODomainMapper_Factory(Provider<MetaMapper> metaMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.cardPaymentInfoMapperProvider = cardPaymentInfoMapperProvider;
  }

  /**
   * If the meta mapper provider throws, the card provider is never asked and no mapper is built.
   * Otherwise each call returns a new instance.
   */
  @Override
  public RetailDebtRepaymentTODomainMapper get() {
    return newInstance(metaMapperProvider.get(), cardPaymentInfoMapperProvider.get());
  }

  public static RetailDebtRepaymentTODomainMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider,
      Provider<CardPaymentInfoTODomainMapper> cardPaymentInfoMapperProvider) {
    return new RetailDebtRepaymentTODomainMapper_Factory(metaMapperProvider, cardPaymentInfoMapperProvider);
  }

  /**
   * The argument order, meta then card, matches the constructor. No null checks are added here.
   */
  public static RetailDebtRepaymentTODomainMapper newInstance(MetaMapper metaMapper,
      CardPaymentInfoTODomainMapper cardPaymentInfoMapper) {
    return new RetailDebtRepaymentTODomainMapper(metaMapper, cardPaymentInfoMapper);
  }
}

/*
 * Builds DebtRepaymentTODomainMapper instances from three providers: one for IGetApiUrlUC, one for
 * the card payment info mapper and one for the environment mapper. The constructor and create()
 * only store the providers, so nothing is resolved until get() runs. get() then pulls a value from
 * each provider and hands them to newInstance, which calls the mapper's constructor in the same
 * argument order.
 */
package com.evdano.mobile.api_impl.posapi.mappers.debtrepayment;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;
import com.evdano.mobile.pos.model.mappers.CardPaymentInfoTODomainMapper;
import com.evdano.mobile.pos.model.mappers.EnvironmentTODomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DebtRepaymentTODomainMapper_Factory implements Factory<DebtRepaymentTODomainMapper> {
  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider;

  private final Provider<EnvironmentTODomainMapper> environmentMapperProvider;

  public DebtRepaymentTODomainMapper_Factory(Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider,
      Provider<EnvironmentTODomainMapper> environmentMapperProvider) {
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.cardTransactionMapperProvider = cardTransactionMapperProvider;
    this.environmentMapperProvider = environmentMapperProvider;
  }

  @Override
  public DebtRepaymentTODomainMapper get() {
    // Each call asks every provider again, so whether two mappers share a dependency depends on
    // how that provider is scoped, not on this factory.
    return newInstance(getApiUrlUCProvider.get(), cardTransactionMapperProvider.get(), environmentMapperProvider.get());
  }

  public static DebtRepaymentTODomainMapper_Factory create(
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<CardPaymentInfoTODomainMapper> cardTransactionMapperProvider,
      Provider<EnvironmentTODomainMapper> environmentMapperProvider) {
    return new DebtRepaymentTODomainMapper_Factory(getApiUrlUCProvider, cardTransactionMapperProvider, environmentMapperProvider);
  }

  /**
   * Arguments are positional and must match the mapper's constructor order: URL use case, card
   * payment mapper, environment mapper.
   */
  public static DebtRepaymentTODomainMapper newInstance(IGetApiUrlUC getApiUrlUC,
      CardPaymentInfoTODomainMapper cardTransactionMapper,
      EnvironmentTODomainMapper environmentMapper) {
    return new DebtRepaymentTODomainMapper(getApiUrlUC, cardTransactionMapper, environmentMapper);
  }
}

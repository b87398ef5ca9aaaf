/*
 * Supplies CashOutTODomainMapper objects to Dagger from three providers: the API-URL use case, the
 * receipt mapper and the environment mapper. get() resolves all three and passes them to
 * newInstance(), which constructs the mapper. No instance is cached, so each get() returns a new
 * mapper.
 */
package com.evdano.mobile.pos.model.mappers;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public  final class CashOutTODomainMapper_Factory implements Factory<CashOutTODomainMapper> {
  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<ReceiptTODomainMapper> receiptMapperProvider;

  private final Provider<EnvironmentTODomainMapper> environmentMapperProvider;

  /**
   * The providers are stored unresolved and without null checks, so any failure to supply a
   * dependency appears only when get() runs.
   */
  public CashOutTODomainMapper_Factory(Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<ReceiptTODomainMapper> receiptMapperProvider,
      Provider<EnvironmentTODomainMapper> environmentMapperProvider) {
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.receiptMapperProvider = receiptMapperProvider;
    this.environmentMapperProvider = environmentMapperProvider;
  }

  @Override
  public CashOutTODomainMapper get() {
    // The arguments are evaluated left to right, matching newInstance's order: URL use case,
    // receipt mapper, environment mapper.
    return newInstance(getApiUrlUCProvider.get(), receiptMapperProvider.get(), environmentMapperProvider.get());
  }

  public static CashOutTODomainMapper_Factory create(Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<ReceiptTODomainMapper> receiptMapperProvider,
      Provider<EnvironmentTODomainMapper> environmentMapperProvider) {
    return new CashOutTODomainMapper_Factory(getApiUrlUCProvider, receiptMapperProvider, environmentMapperProvider);
  }

  /**
   * Builds the mapper from already resolved dependencies. get() delegates here, so construction
   * stays in one place.
   */
  public static CashOutTODomainMapper newInstance(IGetApiUrlUC getApiUrlUC,
      ReceiptTODomainMapper receiptMapper, EnvironmentTODomainMapper environmentMapper) {
    return new CashOutTODomainMapper(getApiUrlUC, receiptMapper, environmentMapper);
  }
}

/*
 * Creates ExpenseMsCashOperationTOMapper objects for Dagger from providers of
 * ReceiptTODomainMapper, IGetApiUrlUC and EnvironmentTODomainMapper. get() resolves the three
 * providers and passes their values to newInstance(). newInstance() forwards them unchanged to the
 * mapper's constructor.
 */
package com.evdano.mobile.expencereceipt.usecase;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;
import com.evdano.mobile.pos.model.mappers.EnvironmentTODomainMapper;
import com.evdano.mobile.pos.model.mappers.ReceiptTODomainMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExpenseMsCashOperationTOMapper_Factory implements Factory<ExpenseMsCashOperationTOMapper> {
  private final Provider<ReceiptTODomainMapper> receiptMapperProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<EnvironmentTODomainMapper> environmentMapperProvider;

  public ExpenseMsCashOperationTOMapper_Factory(Provider<ReceiptTODomainMapper> receiptMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<EnvironmentTODomainMapper> environmentMapperProvider) {
    this.receiptMapperProvider = receiptMapperProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.environmentMapperProvider = environmentMapperProvider;
  }

  @Override
  public ExpenseMsCashOperationTOMapper get() {
    // No instance is cached here. Each call builds a new mapper from whatever the providers return
    // at that moment.
    return newInstance(receiptMapperProvider.get(), getApiUrlUCProvider.get(), environmentMapperProvider.get());
  }

  /**
   * Static creation path used when wiring the graph. It only stores the three providers and
   * resolves none of them.
   */
  public static ExpenseMsCashOperationTOMapper_Factory create(
      Provider<ReceiptTODomainMapper> receiptMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<EnvironmentTODomainMapper> environmentMapperProvider) {
    return new ExpenseMsCashOperationTOMapper_Factory(receiptMapperProvider, getApiUrlUCProvider, environmentMapperProvider);
  }

  public static ExpenseMsCashOperationTOMapper newInstance(ReceiptTODomainMapper receiptMapper,
      IGetApiUrlUC getApiUrlUC, EnvironmentTODomainMapper environmentMapper) {
    return new ExpenseMsCashOperationTOMapper(receiptMapper, getApiUrlUC, environmentMapper);
  }
}

/*
 * Supplies CashInTODomainMapper objects to Dagger. The factory holds a provider for the API-URL
 * use case, and each get() resolves it and constructs a new mapper.
 */
package com.evdano.mobile.pos.model.mappers;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public  final class CashInTODomainMapper_Factory implements Factory<CashInTODomainMapper> {
  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  public CashInTODomainMapper_Factory(Provider<IGetApiUrlUC> getApiUrlUCProvider) {
    this.getApiUrlUCProvider = getApiUrlUCProvider;
  }

  @Override
  public CashInTODomainMapper get() {
    // The provider is resolved on each call. A null provider passed to the constructor fails here
    // with a NullPointerException.
    return newInstance(getApiUrlUCProvider.get());
  }

  public static CashInTODomainMapper_Factory create(
      Provider<IGetApiUrlUC> getApiUrlUCProvider) {
    return new CashInTODomainMapper_Factory(getApiUrlUCProvider);
  }

  public static CashInTODomainMapper newInstance(IGetApiUrlUC getApiUrlUC) {
    return new CashInTODomainMapper(getApiUrlUC);
  }
}

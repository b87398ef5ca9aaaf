/*
 * Supplies CreateCounterpartyTODomainMapper objects to Dagger from a MetaTODomainMapper provider
 * and an API-URL use case provider. Unlike the counterparty factories above, it takes
 * MetaTODomainMapper rather than MetaMapper. get() resolves both providers and calls
 * newInstance(), so a new mapper is built on every request.
 */
package com.evdano.mobile.pos.model.mappers;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public  final class CreateCounterpartyTODomainMapper_Factory implements Factory<CreateCounterpartyTODomainMapper> {
  private final Provider<MetaTODomainMapper> metaMapperProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  /**
   * Both providers are stored unresolved and unchecked, so lookups and any null failures occur
   * only in get().
   */
  public CreateCounterpartyTODomainMapper_Factory(Provider<MetaTODomainMapper> metaMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
  }

  @Override
  public CreateCounterpartyTODomainMapper get() {
    // The meta mapper is resolved first and the URL use case second, matching newInstance's
    // parameter order.
    return newInstance(metaMapperProvider.get(), getApiUrlUCProvider.get());
  }

  public static CreateCounterpartyTODomainMapper_Factory create(
      Provider<MetaTODomainMapper> metaMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider) {
    return new CreateCounterpartyTODomainMapper_Factory(metaMapperProvider, getApiUrlUCProvider);
  }

  public static CreateCounterpartyTODomainMapper newInstance(MetaTODomainMapper metaMapper,
      IGetApiUrlUC getApiUrlUC) {
    return new CreateCounterpartyTODomainMapper(metaMapper, getApiUrlUC);
  }
}

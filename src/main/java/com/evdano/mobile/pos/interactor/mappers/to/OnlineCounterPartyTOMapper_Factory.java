package com.evdano.mobile.pos.interactor.mappers.to;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;
import com.evdano.mobile.pos.model.mappers.DiscountInfoDomainTOMapper;
import com.evdano.mobile.pos.model.mappers.MetaMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Creates OnlineCounterPartyTOMapper objects for Dagger from three providers: a MetaMapper, an
 * IGetApiUrlUC and a DiscountInfoDomainTOMapper. The constructor and create() keep the providers
 * without resolving them. get() queries each provider and forwards the three results to
 * newInstance(), which invokes the mapper constructor.
 */
public final class OnlineCounterPartyTOMapper_Factory implements Factory<OnlineCounterPartyTOMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<DiscountInfoDomainTOMapper> discountMapperProvider;

  public OnlineCounterPartyTOMapper_Factory(Provider<MetaMapper> metaMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<DiscountInfoDomainTOMapper> discountMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.discountMapperProvider = discountMapperProvider;
  }

  @Override
  public OnlineCounterPartyTOMapper get() {
    // Providers are resolved left to right, meta mapper, then getApiUrlUC, then discount mapper,
    // and a new mapper results from each call.
    return newInstance(metaMapperProvider.get(), getApiUrlUCProvider.get(), discountMapperProvider.get());
  }

  public static OnlineCounterPartyTOMapper_Factory create(
      Provider<MetaMapper> metaMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<DiscountInfoDomainTOMapper> discountMapperProvider) {
    return new OnlineCounterPartyTOMapper_Factory(metaMapperProvider, getApiUrlUCProvider, discountMapperProvider);
  }

  /**
   * Parameter order matches the constructor exactly; a caller reordering arguments here must keep
   * the same order in get().
   */
  public static OnlineCounterPartyTOMapper newInstance(MetaMapper metaMapper,
      IGetApiUrlUC getApiUrlUC, DiscountInfoDomainTOMapper discountMapper) {
    return new OnlineCounterPartyTOMapper(metaMapper, getApiUrlUC, discountMapper);
  }
}

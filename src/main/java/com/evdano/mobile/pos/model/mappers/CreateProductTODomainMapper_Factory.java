/*
 * Supplies CreateProductTODomainMapper objects to Dagger from three providers, for a
 * MetaTODomainMapper, an ImageTODomainMapper and an IGetApiUrlUC. get() resolves all three and
 * passes them to newInstance, which is the only place that calls the mapper's constructor.
 */
package com.evdano.mobile.pos.model.mappers;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateProductTODomainMapper_Factory implements Factory<CreateProductTODomainMapper> {
  private final Provider<MetaTODomainMapper> metaMapperProvider;

  private final Provider<ImageTODomainMapper> imageMapperProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  public CreateProductTODomainMapper_Factory(Provider<MetaTODomainMapper> metaMapperProvider,
      Provider<ImageTODomainMapper> imageMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
  }

  @Override
  public CreateProductTODomainMapper get() {
    // Builds a new mapper on every call. Whether its dependencies are shared between calls depends
    // on how their providers are bound, not on this class.
    return newInstance(metaMapperProvider.get(), imageMapperProvider.get(), getApiUrlUCProvider.get());
  }

  public static CreateProductTODomainMapper_Factory create(
      Provider<MetaTODomainMapper> metaMapperProvider,
      Provider<ImageTODomainMapper> imageMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider) {
    return new CreateProductTODomainMapper_Factory(metaMapperProvider, imageMapperProvider, getApiUrlUCProvider);
  }

  /**
   * Static path for callers that already hold the three dependencies. It skips the providers and
   * adds no checks of its own.
   */
  public static CreateProductTODomainMapper newInstance(MetaTODomainMapper metaMapper,
      ImageTODomainMapper imageMapper, IGetApiUrlUC getApiUrlUC) {
    return new CreateProductTODomainMapper(metaMapper, imageMapper, getApiUrlUC);
  }
}

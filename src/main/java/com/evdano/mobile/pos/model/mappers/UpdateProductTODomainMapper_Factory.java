/*
 * Creates UpdateProductTODomainMapper objects from three providers: a MetaTODomainMapper, an
 * ImageTODomainMapper and IGetApiUrlUC. The constructor and create keep the providers untouched,
 * and every get call resolves them and calls the mapper's constructor through newInstance.
 */
package com.evdano.mobile.pos.model.mappers;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UpdateProductTODomainMapper_Factory implements Factory<UpdateProductTODomainMapper> {
  private final Provider<MetaTODomainMapper> metaMapperProvider;

  private final Provider<ImageTODomainMapper> imageMapperProvider;

  /**
   * The argument order differs from PositionTODomainMapper_Factory: here the URL use case comes
   * last.
   */
  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  public UpdateProductTODomainMapper_Factory(
      Provider<MetaTODomainMapper> metaMapperProvider,
      Provider<ImageTODomainMapper> imageMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
  }

  @Override
  public UpdateProductTODomainMapper get() {
    // Each call fetches all three dependencies afresh and returns a new mapper.
    return newInstance(
        metaMapperProvider.get(), imageMapperProvider.get(), getApiUrlUCProvider.get());
  }

  public static UpdateProductTODomainMapper_Factory create(
      Provider<MetaTODomainMapper> metaMapperProvider,
      Provider<ImageTODomainMapper> imageMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider) {
    return new UpdateProductTODomainMapper_Factory(
        metaMapperProvider, imageMapperProvider, getApiUrlUCProvider);
  }

  /**
   * Skips the providers for callers that already have the dependencies.
   */
  public static UpdateProductTODomainMapper newInstance(
      MetaTODomainMapper metaMapper,
      ImageTODomainMapper imageMapper,
      IGetApiUrlUC getApiUrlUC) {
    return new UpdateProductTODomainMapper(metaMapper, imageMapper, getApiUrlUC);
  }
}

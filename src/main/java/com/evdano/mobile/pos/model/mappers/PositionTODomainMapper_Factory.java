/*
 * Builds PositionTODomainMapper objects for Dagger out of three providers: one for a
 * MetaTODomainMapper, one for IGetApiUrlUC and one for a PackTODomainMapper. Construction and
 * create only store the providers. Each later get call resolves all three and hands them to the
 * mapper's constructor through newInstance.
 */
package com.evdano.mobile.pos.model.mappers;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PositionTODomainMapper_Factory implements Factory<PositionTODomainMapper> {
  /**
   * Stored unresolved, so the dependency is fetched only when get runs, not when the factory is
   * built.
   */
  private final Provider<MetaTODomainMapper> metaMapperProvider;

  private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

  private final Provider<PackTODomainMapper> packMapperProvider;

  public PositionTODomainMapper_Factory(
      Provider<MetaTODomainMapper> metaMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<PackTODomainMapper> packMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.getApiUrlUCProvider = getApiUrlUCProvider;
    this.packMapperProvider = packMapperProvider;
  }

  @Override
  public PositionTODomainMapper get() {
    // Every call asks each provider again and returns a new mapper, so whether mappers share
    // dependencies depends on how those providers are bound.
    return newInstance(metaMapperProvider.get(), getApiUrlUCProvider.get(), packMapperProvider.get());
  }

  public static PositionTODomainMapper_Factory create(
      Provider<MetaTODomainMapper> metaMapperProvider,
      Provider<IGetApiUrlUC> getApiUrlUCProvider,
      Provider<PackTODomainMapper> packMapperProvider) {
    return new PositionTODomainMapper_Factory(metaMapperProvider, getApiUrlUCProvider, packMapperProvider);
  }

  /**
   * Bypasses the providers entirely, for callers that already hold the three dependencies.
   */
  public static PositionTODomainMapper newInstance(
      MetaTODomainMapper metaMapper,
      IGetApiUrlUC getApiUrlUC,
      PackTODomainMapper packMapper) {
    return new PositionTODomainMapper(metaMapper, getApiUrlUC, packMapper);
  }
}

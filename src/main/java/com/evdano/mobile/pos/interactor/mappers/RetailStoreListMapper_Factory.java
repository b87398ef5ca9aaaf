/*
 * Builds RetailStoreListMapper instances for Dagger from a MetaMapper and an OrganisationToMapper
 * taken from the settings mappers. Both Providers are stored unresolved. get() fetches the meta
 * mapper, then the organisation mapper, and passes them to newInstance, so each call returns a new
 * RetailStoreListMapper.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.api_impl.posapi.mappers.settings.OrganisationToMapper;
import com.evdano.mobile.pos.model.mappers.MetaMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RetailStoreListMapper_Factory implements Factory<RetailStoreListMapper> {
  private final Provider<MetaMapper> metaMapperProvider;

  private final Provider<OrganisationToMapper> organisationTOMapperProvider;

  public RetailStoreListMapper_Factory(Provider<MetaMapper> metaMapperProvider,
      Provider<OrganisationToMapper> organisationTOMapperProvider) {
    this.metaMapperProvider = metaMapperProvider;
    this.organisationTOMapperProvider = organisationTOMapperProvider;
  }

  @Override
  public RetailStoreListMapper get() {
    return newInstance(metaMapperProvider.get(), organisationTOMapperProvider.get());
  }

  public static RetailStoreListMapper_Factory create(Provider<MetaMapper> metaMapperProvider,
      Provider<OrganisationToMapper> organisationTOMapperProvider) {
    return new RetailStoreListMapper_Factory(metaMapperProvider, organisationTOMapperProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both mappers; parameter order matches the
   * constructor call below.
   */
  public static RetailStoreListMapper newInstance(MetaMapper metaMapper,
      OrganisationToMapper organisationTOMapper) {
    return new RetailStoreListMapper(metaMapper, organisationTOMapper);
  }
}

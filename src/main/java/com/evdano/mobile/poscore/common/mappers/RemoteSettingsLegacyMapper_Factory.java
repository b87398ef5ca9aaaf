/*
 * Dagger factory that builds RemoteSettingsLegacyMapper from three providers: a TaxSystemMapper,
 * an IdMapper and an OrganisationRealmDomainMapper. create wraps them in a new factory. get
 * resolves each provider at call time and passes the values to newInstance, which calls the
 * constructor, so each get yields a new mapper.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteSettingsLegacyMapper_Factory implements Factory<RemoteSettingsLegacyMapper> {
  /**
   * Fills the first constructor argument and is resolved again on each get.
   */
  private final Provider<TaxSystemMapper> taxSystemTOMapperProvider;

  private final Provider<IdMapper> idMapperProvider;

  private final Provider<OrganisationRealmDomainMapper> organisationRealmDomainMapperProvider;

  public RemoteSettingsLegacyMapper_Factory(Provider<TaxSystemMapper> taxSystemTOMapperProvider,
      Provider<IdMapper> idMapperProvider,
      Provider<OrganisationRealmDomainMapper> organisationRealmDomainMapperProvider) {
    this.taxSystemTOMapperProvider = taxSystemTOMapperProvider;
    this.idMapperProvider = idMapperProvider;
    this.organisationRealmDomainMapperProvider = organisationRealmDomainMapperProvider;
  }

  @Override
  public RemoteSettingsLegacyMapper get() {
    // Argument order follows the constructor: tax system mapper, id mapper, then organisation
    // mapper.
    return newInstance(taxSystemTOMapperProvider.get(), idMapperProvider.get(), organisationRealmDomainMapperProvider.get());
  }

  public static RemoteSettingsLegacyMapper_Factory create(
      Provider<TaxSystemMapper> taxSystemTOMapperProvider, Provider<IdMapper> idMapperProvider,
      Provider<OrganisationRealmDomainMapper> organisationRealmDomainMapperProvider) {
    return new RemoteSettingsLegacyMapper_Factory(taxSystemTOMapperProvider, idMapperProvider, organisationRealmDomainMapperProvider);
  }

  /**
   * Static, so callers that already hold the three mappers can build one without providers.
   */
  public static RemoteSettingsLegacyMapper newInstance(TaxSystemMapper taxSystemTOMapper,
      IdMapper idMapper, OrganisationRealmDomainMapper organisationRealmDomainMapper) {
    return new RemoteSettingsLegacyMapper(taxSystemTOMapper, idMapper, organisationRealmDomainMapper);
  }
}

/*
 * Produces OrganisationToMapper instances, each wrapping the AdvanceVatTOMapper taken from its
 * provider at get() time. The constructor and create() only store the provider. newInstance builds
 * the mapper directly for a caller that already holds the dependency.
 */
package com.evdano.mobile.api_impl.posapi.mappers.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OrganisationToMapper_Factory implements Factory<OrganisationToMapper> {
  private final Provider<AdvanceVatTOMapper> advanceVatMapperProvider;

  public OrganisationToMapper_Factory(Provider<AdvanceVatTOMapper> advanceVatMapperProvider) {
    this.advanceVatMapperProvider = advanceVatMapperProvider;
  }

  @Override
  public OrganisationToMapper get() {
    // A fresh OrganisationToMapper results on every call, even when the provider returns the same
    // AdvanceVatTOMapper.
    return newInstance(advanceVatMapperProvider.get());
  }

  public static OrganisationToMapper_Factory create(
      Provider<AdvanceVatTOMapper> advanceVatMapperProvider) {
    return new OrganisationToMapper_Factory(advanceVatMapperProvider);
  }

  public static OrganisationToMapper newInstance(AdvanceVatTOMapper advanceVatMapper) {
    return new OrganisationToMapper(advanceVatMapper);
  }
}

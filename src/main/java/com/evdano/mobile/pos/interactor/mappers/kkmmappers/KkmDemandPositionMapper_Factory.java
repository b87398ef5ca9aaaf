/*
 * Produces KkmDemandPositionMapper instances for Dagger from three providers: a UomMapper, a
 * PaymentObjectTypeMapper and an IOrganisationSettingsRepo. The constructor and create() only
 * store the providers, so nothing is resolved until get(). get() then fetches one value from each
 * provider and passes all three to newInstance().
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers;

import com.evdano.mobile.components.kkm.mappers.PaymentObjectTypeMapper;
import com.evdano.mobile.components.kkm.mappers.UomMapper;
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KkmDemandPositionMapper_Factory implements Factory<KkmDemandPositionMapper> {
  private final Provider<UomMapper> uomMapperProvider;

  private final Provider<PaymentObjectTypeMapper> paymentObjectTypeMapperProvider;

  private final Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider;

  /**
   * No dependency is fetched here, so building the factory does not create any of the three
   * inputs; that happens later, in get().
   */
  public KkmDemandPositionMapper_Factory(Provider<UomMapper> uomMapperProvider,
      Provider<PaymentObjectTypeMapper> paymentObjectTypeMapperProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider) {
    this.uomMapperProvider = uomMapperProvider;
    this.paymentObjectTypeMapperProvider = paymentObjectTypeMapperProvider;
    this.organisationSettingsRepoProvider = organisationSettingsRepoProvider;
  }

  @Override
  public KkmDemandPositionMapper get() {
    // The providers are called in the order uom, payment object type, organisation settings, and
    // each call builds a separate position mapper.
    return newInstance(uomMapperProvider.get(), paymentObjectTypeMapperProvider.get(), organisationSettingsRepoProvider.get());
  }

  public static KkmDemandPositionMapper_Factory create(Provider<UomMapper> uomMapperProvider,
      Provider<PaymentObjectTypeMapper> paymentObjectTypeMapperProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider) {
    return new KkmDemandPositionMapper_Factory(uomMapperProvider, paymentObjectTypeMapperProvider, organisationSettingsRepoProvider);
  }

  /**
   * Direct construction path: the three arguments reach the constructor in the same order that
   * get() resolves them.
   */
  public static KkmDemandPositionMapper newInstance(UomMapper uomMapper,
      PaymentObjectTypeMapper paymentObjectTypeMapper , IOrganisationSettingsRepo organisationSettingsRepo) {
    return new KkmDemandPositionMapper(uomMapper, paymentObjectTypeMapper, organisationSettingsRepo);
  }
}

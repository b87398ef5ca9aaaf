/*
 * Builds KkmDemandPositionMapper objects for Dagger from a UomMapper, a PaymentObjectTypeMapper, a
 * MarkingCommodityCodeMapper and an IOrganisationSettingsRepo, each reached through its own
 * provider. get() resolves all four at call time and hands them to newInstance(), which calls the
 * constructor with the same fixed order. create() just wraps the providers in a new factory, so no
 * dependency is built until get() runs.
 */
package com.evdano.mobile.components.kkm.mappers;

import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KkmDemandPositionMapper_Factory implements Factory<KkmDemandPositionMapper> {
  private final Provider<UomMapper> uomMapperProvider;

  private final Provider<PaymentObjectTypeMapper> paymentObjectTypeMapperProvider;

  private final Provider<MarkingCommodityCodeMapper> markingCommodityCodeMapperProvider;

  private final Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider;

  public KkmDemandPositionMapper_Factory(Provider<UomMapper> uomMapperProvider,
      Provider<PaymentObjectTypeMapper> paymentObjectTypeMapperProvider,
      Provider<MarkingCommodityCodeMapper> markingCommodityCodeMapperProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider) {
    this.uomMapperProvider = uomMapperProvider;
    this.paymentObjectTypeMapperProvider = paymentObjectTypeMapperProvider;
    this.markingCommodityCodeMapperProvider = markingCommodityCodeMapperProvider;
    this.organisationSettingsRepoProvider = organisationSettingsRepoProvider;
  }

  @Override
  public KkmDemandPositionMapper get() {
    // Nothing is cached: every get() reads all four providers again and returns a new mapper, and
    // this call, newInstance() and create() must keep the same parameter order as the constructor.
    return newInstance(uomMapperProvider.get(), paymentObjectTypeMapperProvider.get(), markingCommodityCodeMapperProvider.get(), organisationSettingsRepoProvider.get());
  }

  public static KkmDemandPositionMapper_Factory create(
      Provider<UomMapper> uomMapperProvider,
      Provider<PaymentObjectTypeMapper> paymentObjectTypeMapperProvider,
      Provider<MarkingCommodityCodeMapper> markingCommodityCodeMapperProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider) {
    return new KkmDemandPositionMapper_Factory(uomMapperProvider, paymentObjectTypeMapperProvider, markingCommodityCodeMapperProvider, organisationSettingsRepoProvider);
  }

  public static KkmDemandPositionMapper newInstance(UomMapper uomMapper,
      PaymentObjectTypeMapper paymentObjectTypeMapper,
      MarkingCommodityCodeMapper markingCommodityCodeMapper,
      IOrganisationSettingsRepo organisationSettingsRepo) {
    return new KkmDemandPositionMapper(uomMapper, paymentObjectTypeMapper, markingCommodityCodeMapper, organisationSettingsRepo);
  }
}

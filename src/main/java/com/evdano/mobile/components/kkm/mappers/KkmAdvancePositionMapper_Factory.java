/*
 * Builds KkmAdvancePositionMapper objects for Dagger from four dependencies: a UomMapper, a
 * PaymentObjectTypeMapper, a MarkingCommodityCodeMapper and an IOrganisationSettingsRepo. Each
 * dependency sits behind its own provider. get() resolves all four when it is called and hands
 * them to newInstance(), which passes them to the constructor in that fixed order. create() only
 * wraps the providers in a new factory, so nothing is resolved until get() runs.
 */
package com.evdano.mobile.components.kkm.mappers;

import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KkmAdvancePositionMapper_Factory implements Factory<KkmAdvancePositionMapper> {
  private final Provider<UomMapper> uomMapperProvider;

  private final Provider<PaymentObjectTypeMapper> paymentObjectTypeMapperProvider;

  private final Provider<MarkingCommodityCodeMapper> markingCommodityCodeMapperProvider;

  private final Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider;

  public KkmAdvancePositionMapper_Factory(Provider<UomMapper> uomMapperProvider,
      Provider<PaymentObjectTypeMapper> paymentObjectTypeMapperProvider,
      Provider<MarkingCommodityCodeMapper> markingCommodityCodeMapperProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider) {
    this.uomMapperProvider = uomMapperProvider;
    this.paymentObjectTypeMapperProvider = paymentObjectTypeMapperProvider;
    this.markingCommodityCodeMapperProvider = markingCommodityCodeMapperProvider;
    this.organisationSettingsRepoProvider = organisationSettingsRepoProvider;
  }

  @Override
  public KkmAdvancePositionMapper get() {
    // The providers are read in field order on every call, so each get() yields a new mapper; if
    // the constructor's parameters change, this call, newInstance() and create() must change
    // together.
    return newInstance(uomMapperProvider.get(), paymentObjectTypeMapperProvider.get(), markingCommodityCodeMapperProvider.get(), organisationSettingsRepoProvider.get());
  }

  public static KkmAdvancePositionMapper_Factory create(
      Provider<UomMapper> uomMapperProvider,
      Provider<PaymentObjectTypeMapper> paymentObjectTypeMapperProvider,
      Provider<MarkingCommodityCodeMapper> markingCommodityCodeMapperProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider) {
    return new KkmAdvancePositionMapper_Factory(uomMapperProvider, paymentObjectTypeMapperProvider, markingCommodityCodeMapperProvider, organisationSettingsRepoProvider);
  }

  public static KkmAdvancePositionMapper newInstance(UomMapper uomMapper,
      PaymentObjectTypeMapper paymentObjectTypeMapper,
      MarkingCommodityCodeMapper markingCommodityCodeMapper,
      IOrganisationSettingsRepo organisationSettingsRepo) {
    return new KkmAdvancePositionMapper(uomMapper, paymentObjectTypeMapper, markingCommodityCodeMapper, organisationSettingsRepo);
  }
}

package com.evdano.mobile.pos.interactor.mappers.kkmmappers;

import com.evdano.mobile.components.kkm.mappers.PaymentObjectTypeMapper;
import com.evdano.mobile.components.kkm.mappers.UomMapper;
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Produces KkmReturnPositionMapper instances for Dagger. It takes the same three dependency types
 * as KkmDemandPositionMapper_Factory: UomMapper, PaymentObjectTypeMapper and
 * IOrganisationSettingsRepo, each behind its own provider. Providers are stored at construction
 * and resolved only inside get(), which forwards the resolved values to newInstance() to call the
 * constructor.
 */
public final class KkmReturnPositionMapper_Factory implements Factory<KkmReturnPositionMapper> {
  private final Provider<UomMapper> uomMapperProvider;

  private final Provider<PaymentObjectTypeMapper> paymentObjectTypeMapperProvider;

  private final Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider;

  /**
   * Only stores the providers; none of the three dependencies is looked up until get() runs.
   */
  public KkmReturnPositionMapper_Factory(Provider<UomMapper> uomMapperProvider,
      Provider<PaymentObjectTypeMapper> paymentObjectTypeMapperProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider) {
    this.uomMapperProvider = uomMapperProvider;
    this.paymentObjectTypeMapperProvider = paymentObjectTypeMapperProvider;
    this.organisationSettingsRepoProvider = organisationSettingsRepoProvider;
  }

  @Override
  public KkmReturnPositionMapper get() {
    // Resolution order is uom, then payment object type, then organisation settings. A new return
    // position mapper is created on every call rather than cached.
    return newInstance(uomMapperProvider.get(), paymentObjectTypeMapperProvider.get(), organisationSettingsRepoProvider.get());
  }

  public static KkmReturnPositionMapper_Factory create(Provider<UomMapper> uomMapperProvider,
      Provider<PaymentObjectTypeMapper> paymentObjectTypeMapperProvider,
      Provider<IOrganisationSettingsRepo> organisationSettingsRepoProvider) {
    return new KkmReturnPositionMapper_Factory(uomMapperProvider, paymentObjectTypeMapperProvider, organisationSettingsRepoProvider);
  }

  /**
   * Usable without providers when all three dependencies are already at hand; arguments keep the
   * constructor's order.
   */
  public static KkmReturnPositionMapper newInstance(UomMapper uomMapper,
      PaymentObjectTypeMapper paymentObjectTypeMapper , IOrganisationSettingsRepo organisationSettingsRepo) {
    return new KkmReturnPositionMapper(uomMapper, paymentObjectTypeMapper, organisationSettingsRepo);
  }
}

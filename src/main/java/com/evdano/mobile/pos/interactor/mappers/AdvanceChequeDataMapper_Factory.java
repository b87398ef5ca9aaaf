/*
 * Supplies AdvanceChequeDataMapper objects built from three providers: a company-details receipt
 * mapper and the feature and organisation settings repositories. The constructor and create only
 * store the providers. get fetches one value from each, in that order, and passes them through
 * newInstance to the mapper's constructor.
 */
package com.evdano.mobile.pos.interactor.mappers;

import com.evdano.mobile.salesreceipt.ICompanyDetailsSalesReceiptMapper;
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo;
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AdvanceChequeDataMapper_Factory implements Factory<AdvanceChequeDataMapper> {
  private final Provider<ICompanyDetailsSalesReceiptMapper> salesReceiptCompanyDetailsMapperProvider;

  private final Provider<IFeatureSettingsRepo> featureSettingsRepoProvider;

  private final Provider<IOrganisationSettingsRepo> organizationSettingsRepoProvider;

  /**
   * None of the three providers is called during construction, so neither settings repository is
   * requested until get runs.
   */
  public AdvanceChequeDataMapper_Factory(
      Provider<ICompanyDetailsSalesReceiptMapper> salesReceiptCompanyDetailsMapperProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<IOrganisationSettingsRepo> organizationSettingsRepoProvider) {
    this.salesReceiptCompanyDetailsMapperProvider = salesReceiptCompanyDetailsMapperProvider;
    this.featureSettingsRepoProvider = featureSettingsRepoProvider;
    this.organizationSettingsRepoProvider = organizationSettingsRepoProvider;
  }

  /**
   * Builds a new mapper on every call because this factory caches nothing. If the second provider
   * throws, the first has already been asked and the third never is.
   */
  @Override
  public AdvanceChequeDataMapper get() {
    return newInstance(salesReceiptCompanyDetailsMapperProvider.get(), featureSettingsRepoProvider.get(), organizationSettingsRepoProvider.get());
  }

  public static AdvanceChequeDataMapper_Factory create(
      Provider<ICompanyDetailsSalesReceiptMapper> salesReceiptCompanyDetailsMapperProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<IOrganisationSettingsRepo> organizationSettingsRepoProvider) {
    return new AdvanceChequeDataMapper_Factory(salesReceiptCompanyDetailsMapperProvider, featureSettingsRepoProvider, organizationSettingsRepoProvider);
  }

  /**
   * The parameter order here must track the mapper's constructor: company details, then feature
   * settings, then organisation settings.
   */
  public static AdvanceChequeDataMapper newInstance(
      ICompanyDetailsSalesReceiptMapper salesReceiptCompanyDetailsMapper,
      IFeatureSettingsRepo featureSettingsRepo,
      IOrganisationSettingsRepo organizationSettingsRepo) {
    return new AdvanceChequeDataMapper(salesReceiptCompanyDetailsMapper, featureSettingsRepo, organizationSettingsRepo);
  }
}

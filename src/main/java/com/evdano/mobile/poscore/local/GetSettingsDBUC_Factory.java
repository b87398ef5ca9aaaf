/*
 * Builds GetSettingsDBUC for Dagger from eleven dependencies: one coroutine dispatcher and ten
 * settings repositories. The constructor stores one provider per dependency. get resolves every
 * provider at call time and passes the results to newInstance, which hands them to the use case
 * constructor in a fixed positional order. create is the static entry point that wraps a set of
 * providers in a new factory without resolving any of them.
 */
package com.evdano.mobile.poscore.local;

import com.evdano.mobile.settings.remote.ICompanySettingsRepo;
import com.evdano.mobile.settings.remote.ICounterpartySettingsRepo;
import com.evdano.mobile.settings.remote.IDiscountSettingsRepo;
import com.evdano.mobile.settings.remote.IDocumentNumbersRepo;
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo;
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo;
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo;
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo;
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo;
import com.evdano.mobile.settings.remote.ISaleSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetSettingsDBUC_Factory implements Factory<GetSettingsDBUC> {
  /**
   * Dispatcher provider, resolved first in get and passed as the first constructor argument of the
   * use case.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider;

  private final Provider<ICompanySettingsRepo> companySettingsRepoProvider;

  private final Provider<IDiscountSettingsRepo> discountSettingsRepoProvider;

  private final Provider<ISaleSettingsRepo> saleSettingsRepoProvider;

  private final Provider<IFeatureSettingsRepo> featureSettingsRepoProvider;

  private final Provider<IRetailStoreDataRepo> retailStoreSettingsRepoProvider;

  private final Provider<IDocumentNumbersRepo> documentNumbersRepoProvider;

  private final Provider<IMarkingSettingsRepo> markingSettingsRepoProvider;

  private final Provider<IOrganisationSettingsRepo> organizationSettingsRepoProvider;

  private final Provider<ICounterpartySettingsRepo> counterpartySettingsRepoProvider;

  /**
   * Each provider is stored as given, in the same order create forwards them. Adding or removing a
   * dependency means changing the fields, this constructor, create, get and newInstance together,
   * or the positional chain breaks.
   */
  public GetSettingsDBUC_Factory(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<ICompanySettingsRepo> companySettingsRepoProvider,
      Provider<IDiscountSettingsRepo> discountSettingsRepoProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<IRetailStoreDataRepo> retailStoreSettingsRepoProvider,
      Provider<IDocumentNumbersRepo> documentNumbersRepoProvider,
      Provider<IMarkingSettingsRepo> markingSettingsRepoProvider,
      Provider<IOrganisationSettingsRepo> organizationSettingsRepoProvider,
      Provider<ICounterpartySettingsRepo> counterpartySettingsRepoProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.fiscalSettingsRepoProvider = fiscalSettingsRepoProvider;
    this.companySettingsRepoProvider = companySettingsRepoProvider;
    this.discountSettingsRepoProvider = discountSettingsRepoProvider;
    this.saleSettingsRepoProvider = saleSettingsRepoProvider;
    this.featureSettingsRepoProvider = featureSettingsRepoProvider;
    this.retailStoreSettingsRepoProvider = retailStoreSettingsRepoProvider;
    this.documentNumbersRepoProvider = documentNumbersRepoProvider;
    this.markingSettingsRepoProvider = markingSettingsRepoProvider;
    this.organizationSettingsRepoProvider = organizationSettingsRepoProvider;
    this.counterpartySettingsRepoProvider = counterpartySettingsRepoProvider;
  }

  @Override
  public GetSettingsDBUC get() {
    // Each provider is queried here, left to right in the order written, so no repository is
    // obtained until a use case is requested. If one provider throws, the exception escapes before
    // GetSettingsDBUC is constructed. The values are passed on by position, so this argument order
    // must match the parameter order of newInstance.
    return newInstance(dispatcherProvider.get(), fiscalSettingsRepoProvider.get(), companySettingsRepoProvider.get(), discountSettingsRepoProvider.get(), saleSettingsRepoProvider.get(), featureSettingsRepoProvider.get(), retailStoreSettingsRepoProvider.get(), documentNumbersRepoProvider.get(), markingSettingsRepoProvider.get(), organizationSettingsRepoProvider.get(), counterpartySettingsRepoProvider.get());
  }

  /**
   * Only wraps the given providers in a new factory and resolves none of them. Creating the
   * factory is cheap, and any failure in a provider shows up later, when get is called.
   */
  public static GetSettingsDBUC_Factory create(Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<IFiscalSettingsRepo> fiscalSettingsRepoProvider,
      Provider<ICompanySettingsRepo> companySettingsRepoProvider,
      Provider<IDiscountSettingsRepo> discountSettingsRepoProvider,
      Provider<ISaleSettingsRepo> saleSettingsRepoProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider,
      Provider<IRetailStoreDataRepo> retailStoreSettingsRepoProvider,
      Provider<IDocumentNumbersRepo> documentNumbersRepoProvider,
      Provider<IMarkingSettingsRepo> markingSettingsRepoProvider,
      Provider<IOrganisationSettingsRepo> organizationSettingsRepoProvider,
      Provider<ICounterpartySettingsRepo> counterpartySettingsRepoProvider) {
    return new GetSettingsDBUC_Factory(dispatcherProvider, fiscalSettingsRepoProvider, companySettingsRepoProvider, discountSettingsRepoProvider, saleSettingsRepoProvider, featureSettingsRepoProvider, retailStoreSettingsRepoProvider, documentNumbersRepoProvider, markingSettingsRepoProvider, organizationSettingsRepoProvider, counterpartySettingsRepoProvider);
  }

  /**
   * Takes already resolved dependencies, so a caller holding plain instances can build the use
   * case without providers. The parameters organisationSettingsRepo and retailStoreDataRepo
   * correspond to the fields organizationSettingsRepoProvider and retailStoreSettingsRepoProvider;
   * only their position links them, not their names.
   */
  public static GetSettingsDBUC newInstance(CoroutineDispatcher dispatcher,
      IFiscalSettingsRepo fiscalSettingsRepo, ICompanySettingsRepo companySettingsRepo,
      IDiscountSettingsRepo discountSettingsRepo, ISaleSettingsRepo saleSettingsRepo,
      IFeatureSettingsRepo featureSettingsRepo, IRetailStoreDataRepo retailStoreDataRepo,
      IDocumentNumbersRepo documentNumbersRepo, IMarkingSettingsRepo markingSettingsRepo,
      IOrganisationSettingsRepo organisationSettingsRepo,
      ICounterpartySettingsRepo counterpartySettingsRepo) {
    // Arguments reach the GetSettingsDBUC constructor in the order they arrive, with the
    // dispatcher first and the counterparty repository last.
    return new GetSettingsDBUC(dispatcher, fiscalSettingsRepo, companySettingsRepo, discountSettingsRepo, saleSettingsRepo, featureSettingsRepo, retailStoreDataRepo, documentNumbersRepo, markingSettingsRepo, organisationSettingsRepo, counterpartySettingsRepo);
  }
}

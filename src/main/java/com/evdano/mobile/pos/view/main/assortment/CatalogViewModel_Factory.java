/*
 * Creates CatalogViewModel objects that need both long-lived dependencies and a per-screen
 * SavedStateHandle. The nine providers are captured at construction. Then get reads each provider
 * once, appends the handle the caller passes in, and forwards all ten values to newInstance, which
 * calls the constructor. It implements no Factory interface, because its get takes the handle as
 * an argument, which a no-argument get cannot carry. CatalogViewModel_Factory_Impl wraps it so
 * callers see the CatalogViewModel.Factory shape instead.
 */
package com.evdano.mobile.pos.view.main.assortment;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.api.SynchronizeStatusSource;
import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.domain.BaseId;
import com.evdano.mobile.localsettings.ILocalSettingsRepo;
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.view.main.adapters.CatalogAdapterMapper;
import com.evdano.mobile.pos.view.main.adapters.CatalogPagingSource;
import com.evdano.mobile.settings.remote.IFeatureSettingsRepo;

import dagger.internal.Provider;

public final class CatalogViewModel_Factory {
  private final Provider<BaseId> folderIdProvider;

  private final Provider<IAssortmentInteractor> assortmentInteractorProvider;

  private final Provider<CatalogPagingSource.Factory> pagingSourceFactoryProvider;

  private final Provider<CatalogAdapterMapper> mapperProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<SynchronizeStatusSource> synchronizeStatusSourceProvider;

  private final Provider<ILocalSettingsRepo> localSettingsRepoProvider;

  private final Provider<IFeatureSettingsRepo> featureSettingsRepoProvider;

  public CatalogViewModel_Factory(
      Provider<BaseId> folderIdProvider,
      Provider<IAssortmentInteractor> assortmentInteractorProvider,
      Provider<CatalogPagingSource.Factory> pagingSourceFactoryProvider,
      Provider<CatalogAdapterMapper> mapperProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<SynchronizeStatusSource> synchronizeStatusSourceProvider,
      Provider<ILocalSettingsRepo> localSettingsRepoProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider) {
    this.folderIdProvider = folderIdProvider;
    this.assortmentInteractorProvider = assortmentInteractorProvider;
    this.pagingSourceFactoryProvider = pagingSourceFactoryProvider;
    this.mapperProvider = mapperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.synchronizeStatusSourceProvider = synchronizeStatusSourceProvider;
    this.localSettingsRepoProvider = localSettingsRepoProvider;
    this.featureSettingsRepoProvider = featureSettingsRepoProvider;
  }

  /**
   * Worked path: CatalogViewModel_Factory_Impl.create(handle) calls this with that handle, and the
   * nine providers each contribute one value. The handle becomes the tenth constructor argument,
   * so two view models built with different handles receive different handles even when the
   * providers return shared objects.
   */
  public CatalogViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(folderIdProvider.get(), assortmentInteractorProvider.get(), pagingSourceFactoryProvider.get(), mapperProvider.get(), settingsRepositoryProvider.get(), chequeRepositoryProvider.get(), synchronizeStatusSourceProvider.get(), localSettingsRepoProvider.get(), featureSettingsRepoProvider.get(), savedStateHandle);
  }

  /**
   * Only wraps the nine providers; no view model is built until get is called.
   */
  public static CatalogViewModel_Factory create(Provider<BaseId> folderIdProvider,
      Provider<IAssortmentInteractor> assortmentInteractorProvider,
      Provider<CatalogPagingSource.Factory> pagingSourceFactoryProvider,
      Provider<CatalogAdapterMapper> mapperProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<SynchronizeStatusSource> synchronizeStatusSourceProvider,
      Provider<ILocalSettingsRepo> localSettingsRepoProvider,
      Provider<IFeatureSettingsRepo> featureSettingsRepoProvider) {
    return new CatalogViewModel_Factory(folderIdProvider, assortmentInteractorProvider, pagingSourceFactoryProvider, mapperProvider, settingsRepositoryProvider, chequeRepositoryProvider, synchronizeStatusSourceProvider, localSettingsRepoProvider, featureSettingsRepoProvider);
  }

  /**
   * Takes every dependency as a plain value, so a CatalogViewModel can be built without any
   * providers. The ten arguments reach the constructor in the same order as listed here.
   */
  public static CatalogViewModel newInstance(BaseId folderId,
      IAssortmentInteractor assortmentInteractor, CatalogPagingSource.Factory pagingSourceFactory,
      CatalogAdapterMapper mapper, ISettingsRepository settingsRepository,
      IChequeRepository chequeRepository, SynchronizeStatusSource synchronizeStatusSource,
      ILocalSettingsRepo localSettingsRepo, IFeatureSettingsRepo featureSettingsRepo,
      SavedStateHandle savedStateHandle) {
    return new CatalogViewModel(folderId, assortmentInteractor, pagingSourceFactory, mapper, settingsRepository, chequeRepository, synchronizeStatusSource, localSettingsRepo, featureSettingsRepo, savedStateHandle);
  }
}

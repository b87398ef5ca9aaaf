/*
 * Assembles an AssortmentViewModel from six injected dependencies plus a SavedStateHandle that is
 * only known when the view model is created. Each provider is stored at construction, and get
 * resolves all six at call time. It then passes them with the handle to newInstance, which calls
 * the constructor. The class implements no Dagger interface because get takes an argument;
 * AssortmentViewModel_Factory_Impl wraps it to expose AssortmentViewModel.Factory.
 */
package com.evdano.mobile.pos.view.main.assortment;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.SyncManagerImpl;
import com.evdano.mobile.pos.interactor.assortment.IAssortmentInteractor;
import com.evdano.mobile.pos.model.logic.IChequeRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.view.main.adapters.AssortmentAdapterMapper;
import com.evdano.mobile.pos.view.main.adapters.AssortmentPagingSource;

import javax.inject.Provider;

public final class AssortmentViewModel_Factory {
  private final Provider<IAssortmentInteractor> assortmentInteractorProvider;

  /**
   * The view model receives this factory rather than a paging source, so any source is built later
   * with a query chosen at that time.
   */
  private final Provider<AssortmentPagingSource.Factory> pagingSourceFactoryProvider;

  private final Provider<AssortmentAdapterMapper> mapperProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<SyncManagerImpl> syncManagerProvider;

  public AssortmentViewModel_Factory(Provider<IAssortmentInteractor> assortmentInteractorProvider,
      Provider<AssortmentPagingSource.Factory> pagingSourceFactoryProvider,
      Provider<AssortmentAdapterMapper> mapperProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<SyncManagerImpl> syncManagerProvider) {
    this.assortmentInteractorProvider = assortmentInteractorProvider;
    this.pagingSourceFactoryProvider = pagingSourceFactoryProvider;
    this.mapperProvider = mapperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.syncManagerProvider = syncManagerProvider;
  }

  /**
   * Each call asks every provider again, so whether the view model shares dependencies with other
   * objects depends on how those providers are scoped. The handle is passed straight through and
   * is not kept here.
   */
  public AssortmentViewModel get(SavedStateHandle handle) {
    return newInstance(assortmentInteractorProvider.get(), pagingSourceFactoryProvider.get(), mapperProvider.get(), settingsRepositoryProvider.get(), chequeRepositoryProvider.get(), syncManagerProvider.get(), handle);
  }

  public static AssortmentViewModel_Factory create(
      Provider<IAssortmentInteractor> assortmentInteractorProvider,
      Provider<AssortmentPagingSource.Factory> pagingSourceFactoryProvider,
      Provider<AssortmentAdapterMapper> mapperProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<SyncManagerImpl> syncManagerProvider) {
    return new AssortmentViewModel_Factory(assortmentInteractorProvider, pagingSourceFactoryProvider, mapperProvider, settingsRepositoryProvider, chequeRepositoryProvider, syncManagerProvider);
  }

  /**
   * The argument order must match the AssortmentViewModel constructor, with the SavedStateHandle
   * last, because get and any direct caller depend on this order.
   */
  public static AssortmentViewModel newInstance(IAssortmentInteractor assortmentInteractor,
      AssortmentPagingSource.Factory pagingSourceFactory, AssortmentAdapterMapper mapper,
      ISettingsRepository settingsRepository, IChequeRepository chequeRepository,
      SyncManagerImpl syncManager, SavedStateHandle savedStateHandle) {
    return new AssortmentViewModel(assortmentInteractor, pagingSourceFactory, mapper, settingsRepository, chequeRepository, syncManager, savedStateHandle);
  }
}

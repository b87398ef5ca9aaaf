/*
 * Wires GetCatalogItemsUC2 with a data repository, the local settings repository and an
 * IGetAssortmentsWithFoldersUC. The last dependency is requested through its interface, so the
 * implementation that arrives depends on the binding and not on this class. The constructor and
 * create only store the providers. get resolves all three on each call and passes them to
 * newInstance.
 */
package com.evdano.mobile.pos.usecase.catalog.folders;

import com.evdano.mobile.localsettings.ILocalSettingsRepo;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCatalogItemsUC2_Factory implements Factory<GetCatalogItemsUC2> {
  private final Provider<IDataRepository> repositoryProvider;

  private final Provider<ILocalSettingsRepo> localSettingsRepoProvider;

  private final Provider<IGetAssortmentsWithFoldersUC> getAssortmentsWithFoldersUCProvider;

  public GetCatalogItemsUC2_Factory(Provider<IDataRepository> repositoryProvider,
      Provider<ILocalSettingsRepo> localSettingsRepoProvider,
      Provider<IGetAssortmentsWithFoldersUC> getAssortmentsWithFoldersUCProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localSettingsRepoProvider = localSettingsRepoProvider;
    this.getAssortmentsWithFoldersUCProvider = getAssortmentsWithFoldersUCProvider;
  }

  @Override
  public GetCatalogItemsUC2 get() {
    // Resolution follows constructor order: repository, then settings, then the assortment use
    // case. Each call builds a new GetCatalogItemsUC2, and nothing is kept between calls.
    return newInstance(repositoryProvider.get(), localSettingsRepoProvider.get(), getAssortmentsWithFoldersUCProvider.get());
  }

  public static GetCatalogItemsUC2_Factory create(Provider<IDataRepository> repositoryProvider,
      Provider<ILocalSettingsRepo> localSettingsRepoProvider,
      Provider<IGetAssortmentsWithFoldersUC> getAssortmentsWithFoldersUCProvider) {
    return new GetCatalogItemsUC2_Factory(repositoryProvider, localSettingsRepoProvider, getAssortmentsWithFoldersUCProvider);
  }

  public static GetCatalogItemsUC2 newInstance(IDataRepository repository,
      ILocalSettingsRepo localSettingsRepo, IGetAssortmentsWithFoldersUC getAssortmentsWithFoldersUC) {
    return new GetCatalogItemsUC2(repository, localSettingsRepo, getAssortmentsWithFoldersUC);
  }
}

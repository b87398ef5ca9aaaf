/*
 * Creates GetCatalogItemsUC from an IDataRepository and two other use cases that it reaches only
 * through the IGetProductFolderModeUC and IGetAssortmentsWithFoldersUC interfaces. Because these
 * dependencies are interfaces, get() passes along whatever implementation each provider returns.
 * Each call builds a new GetCatalogItemsUC with freshly resolved arguments.
 */
package com.evdano.mobile.pos.usecase.catalog.folders;

import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetCatalogItemsUC_Factory implements Factory<GetCatalogItemsUC> {
  private final Provider<IDataRepository> repositoryProvider;

  private final Provider<IGetProductFolderModeUC> folderModeUCProvider;

  private final Provider<IGetAssortmentsWithFoldersUC> getAssortmentsWithFoldersUCProvider;

  public GetCatalogItemsUC_Factory(Provider<IDataRepository> repositoryProvider,
      Provider<IGetProductFolderModeUC> folderModeUCProvider,
      Provider<IGetAssortmentsWithFoldersUC> getAssortmentsWithFoldersUCProvider) {
    this.repositoryProvider = repositoryProvider;
    this.folderModeUCProvider = folderModeUCProvider;
    this.getAssortmentsWithFoldersUCProvider = getAssortmentsWithFoldersUCProvider;
  }

  @Override
  public GetCatalogItemsUC get() {
    // The folder-mode and assortment providers are read on every call. If they are unscoped, each
    // catalog use case also receives its own new instances of those two use cases.
    return newInstance(repositoryProvider.get(), folderModeUCProvider.get(), getAssortmentsWithFoldersUCProvider.get());
  }

  public static GetCatalogItemsUC_Factory create(Provider<IDataRepository> repositoryProvider,
      Provider<IGetProductFolderModeUC> folderModeUCProvider,
      Provider<IGetAssortmentsWithFoldersUC> getAssortmentsWithFoldersUCProvider) {
    return new GetCatalogItemsUC_Factory(repositoryProvider, folderModeUCProvider, getAssortmentsWithFoldersUCProvider);
  }

  public static GetCatalogItemsUC newInstance(IDataRepository repository,
      IGetProductFolderModeUC folderModeUC,
      IGetAssortmentsWithFoldersUC getAssortmentsWithFoldersUC) {
    return new GetCatalogItemsUC(repository, folderModeUC, getAssortmentsWithFoldersUC);
  }
}

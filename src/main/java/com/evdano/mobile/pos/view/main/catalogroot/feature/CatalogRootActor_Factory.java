/*
 * Builds CatalogRootActor objects from two providers, one for a folder use case and one for a
 * folder mode use case. get() resolves both and passes them through newInstance to the
 * CatalogRootActor constructor.
 */
package com.evdano.mobile.pos.view.main.catalogroot.feature;

import com.evdano.mobile.pos.usecase.catalog.folders.IGetFolderUC;
import com.evdano.mobile.pos.usecase.catalog.folders.IGetProductFolderModeUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CatalogRootActor_Factory implements Factory<CatalogRootActor> {
  private final Provider<IGetFolderUC> getFolderUCProvider;

  private final Provider<IGetProductFolderModeUC> getProductFolderModeUCProvider;

  public CatalogRootActor_Factory(Provider<IGetFolderUC> getFolderUCProvider,
      Provider<IGetProductFolderModeUC> getProductFolderModeUCProvider) {
    // Only references are kept. Neither use case is requested until get() runs.
    this.getFolderUCProvider = getFolderUCProvider;
    this.getProductFolderModeUCProvider = getProductFolderModeUCProvider;
  }

  @Override
  public CatalogRootActor get() {
    // getFolderUCProvider is queried before getProductFolderModeUCProvider, and each call yields a
    // new CatalogRootActor.
    return newInstance(getFolderUCProvider.get(), getProductFolderModeUCProvider.get());
  }

  public static CatalogRootActor_Factory create(Provider<IGetFolderUC> getFolderUCProvider,
      Provider<IGetProductFolderModeUC> getProductFolderModeUCProvider) {
    return new CatalogRootActor_Factory(getFolderUCProvider, getProductFolderModeUCProvider);
  }

  public static CatalogRootActor newInstance(IGetFolderUC getFolderUC,
      IGetProductFolderModeUC getProductFolderModeUC) {
    // Positional call; the order must match the CatalogRootActor constructor.
    return new CatalogRootActor(getFolderUC, getProductFolderModeUC);
  }
}

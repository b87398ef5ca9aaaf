/*
 * Builds CatalogRootActor2 instances by reading both stored providers on every get() and passing
 * their values to the actor's constructor through newInstance. create() and the constructor only
 * keep the providers, so no dependency is resolved until get() is first called.
 */
package com.evdano.mobile.pos.view.main.catalogroot.feature;

import com.evdano.mobile.localsettings.ILocalSettingsRepo;
import com.evdano.mobile.pos.usecase.catalog.folders.IGetFolderUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CatalogRootActor2_Factory implements Factory<CatalogRootActor2> {
  private final Provider<IGetFolderUC> getFolderUCProvider;

  private final Provider<ILocalSettingsRepo> localSettingsRepoProvider;

  public CatalogRootActor2_Factory(
      Provider<IGetFolderUC> getFolderUCProvider,
      Provider<ILocalSettingsRepo> localSettingsRepoProvider) {
    this.getFolderUCProvider = getFolderUCProvider;
    this.localSettingsRepoProvider = localSettingsRepoProvider;
  }

  @Override
  public CatalogRootActor2 get() {
    // Both providers are asked again on each call, so whether actors share one use case and one
    // settings repo depends on how those providers are scoped.
    return newInstance(getFolderUCProvider.get(), localSettingsRepoProvider.get());
  }

  public static CatalogRootActor2_Factory create(
      Provider<IGetFolderUC> getFolderUCProvider,
      Provider<ILocalSettingsRepo> localSettingsRepoProvider) {
    return new CatalogRootActor2_Factory(getFolderUCProvider, localSettingsRepoProvider);
  }

  public static CatalogRootActor2 newInstance(
      IGetFolderUC getFolderUC, ILocalSettingsRepo localSettingsRepo) {
    return new CatalogRootActor2(getFolderUC, localSettingsRepo);
  }
}

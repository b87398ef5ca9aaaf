/*
 * Builds GetFolderUC objects from an IDataRepository that is looked up through a provider on each
 * get call.
 */
package com.evdano.mobile.pos.usecase.catalog.folders;

import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetFolderUC_Factory implements Factory<GetFolderUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  public GetFolderUC_Factory(Provider<IDataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public GetFolderUC get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static GetFolderUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider) {
    return new GetFolderUC_Factory(dataRepositoryProvider);
  }

  /**
   * newInstance bypasses the providers, so code outside the injection graph can pass a repository
   * directly.
   */
  public static GetFolderUC newInstance(IDataRepository dataRepository) {
    return new GetFolderUC(dataRepository);
  }
}

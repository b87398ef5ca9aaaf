/*
 * Makes GetAssortmentsWithFoldersUC objects backed by an IDataRepository taken from its provider.
 */
package com.evdano.mobile.pos.usecase.catalog.folders;

import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAssortmentsWithFoldersUC_Factory implements Factory<GetAssortmentsWithFoldersUC> {
  private final Provider<IDataRepository> repositoryProvider;

  public GetAssortmentsWithFoldersUC_Factory(Provider<IDataRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAssortmentsWithFoldersUC get() {
    // The repository is fetched at call time rather than in the constructor, so the factory can
    // exist before the repository is built. Each call yields a new use case.
    return newInstance(repositoryProvider.get());
  }

  public static GetAssortmentsWithFoldersUC_Factory create(
      Provider<IDataRepository> repositoryProvider) {
    return new GetAssortmentsWithFoldersUC_Factory(repositoryProvider);
  }

  public static GetAssortmentsWithFoldersUC newInstance(IDataRepository repository) {
    return new GetAssortmentsWithFoldersUC(repository);
  }
}

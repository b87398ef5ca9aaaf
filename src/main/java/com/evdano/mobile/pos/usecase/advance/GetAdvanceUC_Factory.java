/*
 * Supplies GetAdvanceUC, built from the remote-advance use case (by its interface) and the local
 * data repository. get() resolves the remote use case first, then the repository. newInstance
 * passes them to the constructor, so every get() returns a new GetAdvanceUC.
 */
package com.evdano.mobile.pos.usecase.advance;

import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetAdvanceUC_Factory implements Factory<GetAdvanceUC> {
  /**
   * Typed by interface, so the remote lookup used is whichever IGetRemoteAdvanceUC the graph
   * binds.
   */
  private final Provider<IGetRemoteAdvanceUC> getRemoteAdvanceUCProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  public GetAdvanceUC_Factory(Provider<IGetRemoteAdvanceUC> getRemoteAdvanceUCProvider,
      Provider<IDataRepository> dataRepositoryProvider) {
    this.getRemoteAdvanceUCProvider = getRemoteAdvanceUCProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public GetAdvanceUC get() {
    return newInstance(getRemoteAdvanceUCProvider.get(), dataRepositoryProvider.get());
  }

  public static GetAdvanceUC_Factory create(
      Provider<IGetRemoteAdvanceUC> getRemoteAdvanceUCProvider,
      Provider<IDataRepository> dataRepositoryProvider) {
    return new GetAdvanceUC_Factory(getRemoteAdvanceUCProvider, dataRepositoryProvider);
  }

  public static GetAdvanceUC newInstance(IGetRemoteAdvanceUC getRemoteAdvanceUC,
      IDataRepository dataRepository) {
    return new GetAdvanceUC(getRemoteAdvanceUC, dataRepository);
  }
}

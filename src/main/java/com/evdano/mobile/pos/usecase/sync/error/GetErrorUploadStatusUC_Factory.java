/*
 * Builds GetErrorUploadStatusUC objects for Dagger from a single data repository provider, which
 * is queried again on every get call before a new use case is constructed around the result.
 */
package com.evdano.mobile.pos.usecase.sync.error;

import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetErrorUploadStatusUC_Factory implements Factory<GetErrorUploadStatusUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  public GetErrorUploadStatusUC_Factory(Provider<IDataRepository> dataRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
  }

  @Override
  public GetErrorUploadStatusUC get() {
    return newInstance(dataRepositoryProvider.get());
  }

  public static GetErrorUploadStatusUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider) {
    return new GetErrorUploadStatusUC_Factory(dataRepositoryProvider);
  }

  /**
   * Direct constructor path used by get, also callable with an already resolved repository.
   */
  public static GetErrorUploadStatusUC newInstance(IDataRepository dataRepository) {
    return new GetErrorUploadStatusUC(dataRepository);
  }
}

/*
 * Builds DeleteStoredActionUC objects for Dagger from a data repository provider and an IdMapper
 * provider. Both are stored at construction and only resolved in get, which returns a new use case
 * on every call.
 */
package com.evdano.mobile.pos.usecase.sync.error;

import com.evdano.mobile.poscore.common.mappers.IdMapper;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteStoredActionUC_Factory implements Factory<DeleteStoredActionUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IdMapper> idMapperProvider;

  public DeleteStoredActionUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IdMapper> idMapperProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.idMapperProvider = idMapperProvider;
  }

  @Override
  public DeleteStoredActionUC get() {
    return newInstance(dataRepositoryProvider.get(), idMapperProvider.get());
  }

  public static DeleteStoredActionUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider, Provider<IdMapper> idMapperProvider) {
    return new DeleteStoredActionUC_Factory(dataRepositoryProvider, idMapperProvider);
  }

  /**
   * Forwards both arguments unchanged, repository first, to the use case constructor; callers
   * holding resolved dependencies can use it instead of get.
   */
  public static DeleteStoredActionUC newInstance(IDataRepository dataRepository,
      IdMapper idMapper) {
    return new DeleteStoredActionUC(dataRepository, idMapper);
  }
}

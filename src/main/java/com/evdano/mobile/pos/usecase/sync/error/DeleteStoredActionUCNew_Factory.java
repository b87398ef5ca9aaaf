/*
 * Supplies DeleteStoredActionUCNew to Dagger from a data repository and a sync actions repository.
 * get() resolves both providers on each call and passes the values to newInstance(), which calls
 * the constructor with the data repository first; create() builds a factory around the two
 * providers without resolving them.
 */
package com.evdano.mobile.pos.usecase.sync.error;

import com.evdano.mobile.api.database.ISyncActionsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeleteStoredActionUCNew_Factory implements Factory<DeleteStoredActionUCNew> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ISyncActionsRepository> syncActionsRepositoryProvider;

  public DeleteStoredActionUCNew_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<ISyncActionsRepository> syncActionsRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.syncActionsRepositoryProvider = syncActionsRepositoryProvider;
  }

  @Override
  public DeleteStoredActionUCNew get() {
    // Providers are resolved here rather than in the constructor, so the factory can be built
    // before its dependencies are ready.
    return newInstance(dataRepositoryProvider.get(), syncActionsRepositoryProvider.get());
  }

  public static DeleteStoredActionUCNew_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ISyncActionsRepository> syncActionsRepositoryProvider) {
    return new DeleteStoredActionUCNew_Factory(dataRepositoryProvider, syncActionsRepositoryProvider);
  }

  public static DeleteStoredActionUCNew newInstance(IDataRepository dataRepository,
      ISyncActionsRepository syncActionsRepository) {
    return new DeleteStoredActionUCNew(dataRepository, syncActionsRepository);
  }
}

/*
 * Builds DeleteStoredActionUC objects for Dagger from three providers: a data repository, a
 * sync-actions repository and a coroutine dispatcher. Either create wraps the providers and get
 * then produces instances, or newInstance is called directly with already resolved objects; both
 * paths end in the same three-argument constructor.
 */
package com.evdano.mobile.api_impl.domain;

import com.evdano.mobile.api.database.ISyncActionsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeleteStoredActionUC_Factory implements Factory<DeleteStoredActionUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ISyncActionsRepository> syncActionsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeleteStoredActionUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<ISyncActionsRepository> syncActionsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.syncActionsRepositoryProvider = syncActionsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call resolves all three providers again and constructs a new use case. The factory caches
   * nothing, so any sharing depends on how the providers themselves are scoped.
   */
  @Override
  public DeleteStoredActionUC get() {
    return newInstance(dataRepositoryProvider.get(), syncActionsRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static DeleteStoredActionUC_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<ISyncActionsRepository> syncActionsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteStoredActionUC_Factory(dataRepositoryProvider, syncActionsRepositoryProvider, dispatcherProvider);
  }

  public static DeleteStoredActionUC newInstance(IDataRepository dataRepository,
      ISyncActionsRepository syncActionsRepository, CoroutineDispatcher dispatcher) {
    return new DeleteStoredActionUC(dataRepository, syncActionsRepository, dispatcher);
  }
}

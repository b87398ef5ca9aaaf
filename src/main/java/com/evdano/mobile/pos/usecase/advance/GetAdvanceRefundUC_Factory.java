/*
 * Builds GetAdvanceRefundUC from the local data repository, the operations repository and a
 * coroutine dispatcher named for I/O work. The constructor or create() stores the providers. Each
 * get() resolves all three in that order, then newInstance calls the use case constructor, giving
 * a new object each time.
 */
package com.evdano.mobile.pos.usecase.advance;

import com.evdano.mobile.pos.interactor.operations.msoperations.IOperationsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAdvanceRefundUC_Factory implements Factory<GetAdvanceRefundUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IOperationsRepository> operationsRepositoryProvider;

  /**
   * The name marks this dispatcher for I/O; which dispatcher it actually is depends on the
   * provider bound in the graph.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public GetAdvanceRefundUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<IOperationsRepository> operationsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.operationsRepositoryProvider = operationsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public GetAdvanceRefundUC get() {
    return newInstance(dataRepositoryProvider.get(), operationsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static GetAdvanceRefundUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IOperationsRepository> operationsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new GetAdvanceRefundUC_Factory(dataRepositoryProvider, operationsRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Callers that already hold the three dependencies can call this directly and skip the
   * providers.
   */
  public static GetAdvanceRefundUC newInstance(IDataRepository dataRepository,
      IOperationsRepository operationsRepository, CoroutineDispatcher ioDispatcher) {
    return new GetAdvanceRefundUC(dataRepository, operationsRepository, ioDispatcher);
  }
}

/*
 * Builds GetDemandRefundUC for Dagger from a local IDataRepository, an IOperationsRepository and
 * an IO coroutine dispatcher. create and the constructor store the three providers. get resolves
 * them in that order and hands the values to newInstance, which runs the constructor. Callers that
 * already own the three objects can call newInstance directly and bypass the providers.
 */
package com.evdano.mobile.pos.usecase.demand;

import com.evdano.mobile.pos.interactor.operations.msoperations.IOperationsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class GetDemandRefundUC_Factory implements Factory<GetDemandRefundUC> {
    private final Provider<IDataRepository> dataRepositoryProvider;

    private final Provider<IOperationsRepository> operationsRepositoryProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public GetDemandRefundUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
            Provider<IOperationsRepository> operationsRepositoryProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.operationsRepositoryProvider = operationsRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public GetDemandRefundUC get() {
        // Argument order follows the constructor: data repository, operations repository,
        // dispatcher. GetRemoteDemandUC_Factory in this package takes the same two repositories in
        // the opposite order, so keep the two separate when editing.
        return newInstance(dataRepositoryProvider.get(), operationsRepositoryProvider.get(), ioDispatcherProvider.get());
    }

    public static GetDemandRefundUC_Factory create(
            Provider<IDataRepository> dataRepositoryProvider,
            Provider<IOperationsRepository> operationsRepositoryProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new GetDemandRefundUC_Factory(dataRepositoryProvider, operationsRepositoryProvider, ioDispatcherProvider);
    }

    public static GetDemandRefundUC newInstance(IDataRepository dataRepository,
            IOperationsRepository operationsRepository, CoroutineDispatcher ioDispatcher) {
        return new GetDemandRefundUC(dataRepository, operationsRepository, ioDispatcher);
    }
}

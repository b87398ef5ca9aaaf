/*
 * Dagger factory for GetRemoteDemandUC, which takes an IOperationsRepository, a local
 * IDataRepository and an IO coroutine dispatcher. The providers stay unresolved until get. get
 * pulls one value from each and passes them to newInstance, the single place the constructor is
 * called. Every get produces a new use case, and nothing is cached in this factory.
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
public final class GetRemoteDemandUC_Factory implements Factory<GetRemoteDemandUC> {
    // The operations repository comes first here, whereas GetDemandRefundUC_Factory puts the data
    // repository first. The field and parameter order in this file must follow the
    // GetRemoteDemandUC constructor.
    private final Provider<IOperationsRepository> operationsRepositoryProvider;

    private final Provider<IDataRepository> dataRepositoryProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public GetRemoteDemandUC_Factory(Provider<IOperationsRepository> operationsRepositoryProvider,
            Provider<IDataRepository> dataRepositoryProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.operationsRepositoryProvider = operationsRepositoryProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public GetRemoteDemandUC get() {
        return newInstance(operationsRepositoryProvider.get(), dataRepositoryProvider.get(), ioDispatcherProvider.get());
    }

    public static GetRemoteDemandUC_Factory create(
            Provider<IOperationsRepository> operationsRepositoryProvider,
            Provider<IDataRepository> dataRepositoryProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new GetRemoteDemandUC_Factory(operationsRepositoryProvider, dataRepositoryProvider, ioDispatcherProvider);
    }

    public static GetRemoteDemandUC newInstance(IOperationsRepository operationsRepository,
            IDataRepository dataRepository, CoroutineDispatcher ioDispatcher) {
        return new GetRemoteDemandUC(operationsRepository, dataRepository, ioDispatcher);
    }
}

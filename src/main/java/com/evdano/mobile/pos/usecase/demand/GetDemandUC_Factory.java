/*
 * Supplies GetDemandUC, which combines a local IDataRepository with an IGetRemoteDemandUC and an
 * IO dispatcher. The remote lookup arrives through its interface, so the use case built here
 * depends on whatever the graph binds to IGetRemoteDemandUC. It does not depend on
 * GetRemoteDemandUC directly. get reads the three providers on each call and passes them to
 * newInstance, which constructs a new GetDemandUC every time.
 */
package com.evdano.mobile.pos.usecase.demand;

import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class GetDemandUC_Factory implements Factory<GetDemandUC> {
    private final Provider<IDataRepository> dataRepositoryProvider;

    private final Provider<IGetRemoteDemandUC> getRemoteDemandUCProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public GetDemandUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
            Provider<IGetRemoteDemandUC> getRemoteDemandUCProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.getRemoteDemandUCProvider = getRemoteDemandUCProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public GetDemandUC get() {
        // Arguments are positional in constructor order: data repository, remote demand use case,
        // dispatcher.
        return newInstance(dataRepositoryProvider.get(), getRemoteDemandUCProvider.get(), ioDispatcherProvider.get());
    }

    public static GetDemandUC_Factory create(Provider<IDataRepository> dataRepositoryProvider,
            Provider<IGetRemoteDemandUC> getRemoteDemandUCProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new GetDemandUC_Factory(dataRepositoryProvider, getRemoteDemandUCProvider, ioDispatcherProvider);
    }

    public static GetDemandUC newInstance(IDataRepository dataRepository,
            IGetRemoteDemandUC getRemoteDemandUC, CoroutineDispatcher ioDispatcher) {
        return new GetDemandUC(dataRepository, getRemoteDemandUC, ioDispatcher);
    }
}

/*
 * Wraps an IGetDemandUC and a coroutine dispatcher into a GetDemandRxUC for Dagger. get resolves
 * both providers on each call and builds a new instance. The wrapper therefore receives whatever
 * IGetDemandUC the graph binds, not a specific class.
 */
package com.evdano.mobile.pos.usecase.demand;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class GetDemandRxUC_Factory implements Factory<GetDemandRxUC> {
    private final Provider<IGetDemandUC> ucProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public GetDemandRxUC_Factory(Provider<IGetDemandUC> ucProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        this.ucProvider = ucProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public GetDemandRxUC get() {
        return newInstance(ucProvider.get(), dispatcherProvider.get());
    }

    public static GetDemandRxUC_Factory create(Provider<IGetDemandUC> ucProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        return new GetDemandRxUC_Factory(ucProvider, dispatcherProvider);
    }

    // The fields ucProvider and dispatcherProvider map, in that order, to the constructor's uc and
    // dispatcher parameters.
    public static GetDemandRxUC newInstance(IGetDemandUC uc, CoroutineDispatcher dispatcher) {
        return new GetDemandRxUC(uc, dispatcher);
    }
}

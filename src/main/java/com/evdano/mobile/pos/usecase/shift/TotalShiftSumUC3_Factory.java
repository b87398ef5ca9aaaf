/*
 * Supplies TotalShiftSumUC3 objects from the same two dependencies that TotalShiftSumUC2_Factory
 * uses, a data repository and a coroutine dispatcher, each reached through a stored provider.
 * Every get call resolves both providers and passes them to newInstance, producing a distinct
 * instance.
 */
package com.evdano.mobile.pos.usecase.shift;

import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TotalShiftSumUC3_Factory implements Factory<TotalShiftSumUC3> {
    private final Provider<IDataRepository> dataRepositoryProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public TotalShiftSumUC3_Factory(Provider<IDataRepository> dataRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public TotalShiftSumUC3 get() {
        // Dependencies are fetched at call time, not when the factory is built, so any change in
        // what a provider returns shows up in the next instance.
        return newInstance(dataRepositoryProvider.get(), dispatcherProvider.get());
    }

    public static TotalShiftSumUC3_Factory create(
            Provider<IDataRepository> dataRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        return new TotalShiftSumUC3_Factory(dataRepositoryProvider, dispatcherProvider);
    }

    public static TotalShiftSumUC3 newInstance(IDataRepository dataRepository,
            CoroutineDispatcher dispatcher) {
        return new TotalShiftSumUC3(dataRepository, dispatcher);
    }
}

/*
 * Supplies TotalShiftSumUC2 objects built from a data repository and a coroutine dispatcher, each
 * obtained from a provider held since create. Get asks both providers on every call and hands the
 * pair to newInstance, so each request gets a new use case object.
 */
package com.evdano.mobile.pos.usecase.shift;

import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TotalShiftSumUC2_Factory implements Factory<TotalShiftSumUC2> {
    private final Provider<IDataRepository> dataRepositoryProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public TotalShiftSumUC2_Factory(Provider<IDataRepository> dataRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public TotalShiftSumUC2 get() {
        return newInstance(dataRepositoryProvider.get(), dispatcherProvider.get());
    }

    public static TotalShiftSumUC2_Factory create(
            Provider<IDataRepository> dataRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        return new TotalShiftSumUC2_Factory(dataRepositoryProvider, dispatcherProvider);
    }

    /**
     * Can be called without providers when both dependencies are at hand; the repository comes
     * first and the dispatcher second, matching the constructor.
     */
    public static TotalShiftSumUC2 newInstance(IDataRepository dataRepository,
            CoroutineDispatcher dispatcher) {
        return new TotalShiftSumUC2(dataRepository, dispatcher);
    }
}

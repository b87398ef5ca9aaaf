/*
 * Builds TotalShiftSumRxUC from an ITotalShiftSumUC and a coroutine dispatcher. Both come from
 * providers stored by create and resolved again on every get call, before newInstance calls the
 * constructor.
 */
package com.evdano.mobile.pos.usecase.shift;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TotalShiftSumRxUC_Factory implements Factory<TotalShiftSumRxUC> {
    /**
     * Typed by the interface, so the shift-sum use case passed in is whichever ITotalShiftSumUC
     * binding the graph provides.
     */
    private final Provider<ITotalShiftSumUC> ucProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public TotalShiftSumRxUC_Factory(Provider<ITotalShiftSumUC> ucProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        this.ucProvider = ucProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public TotalShiftSumRxUC get() {
        return newInstance(ucProvider.get(), dispatcherProvider.get());
    }

    public static TotalShiftSumRxUC_Factory create(Provider<ITotalShiftSumUC> ucProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        return new TotalShiftSumRxUC_Factory(ucProvider, dispatcherProvider);
    }

    public static TotalShiftSumRxUC newInstance(ITotalShiftSumUC uc, CoroutineDispatcher dispatcher) {
        return new TotalShiftSumRxUC(uc, dispatcher);
    }
}

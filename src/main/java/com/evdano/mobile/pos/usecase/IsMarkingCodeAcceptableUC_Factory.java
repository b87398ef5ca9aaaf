/*
 * Builds IsMarkingCodeAcceptableUC for Dagger from two result-acceptance use cases, typed
 * IIsKktResultAcceptableUC and IIsPiotResultAcceptableUC. The constructor keeps both providers;
 * get() resolves them in that order and passes them to newInstance(), which calls the constructor.
 * Unlike the shared factories of the parameterless use cases, create() here returns a new factory
 * on every call.
 */
package com.evdano.mobile.pos.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsMarkingCodeAcceptableUC_Factory implements Factory<IsMarkingCodeAcceptableUC> {
    private final Provider<IIsKktResultAcceptableUC> isKktResultAcceptableUCProvider;

    private final Provider<IIsPiotResultAcceptableUC> isPiotResultAcceptableUCProvider;

    public IsMarkingCodeAcceptableUC_Factory(Provider<IIsKktResultAcceptableUC> isKktResultAcceptableUCProvider, Provider<IIsPiotResultAcceptableUC> isPiotResultAcceptableUCProvider) {
        this.isKktResultAcceptableUCProvider = isKktResultAcceptableUCProvider;
        this.isPiotResultAcceptableUCProvider = isPiotResultAcceptableUCProvider;
    }

    @Override
    public IsMarkingCodeAcceptableUC get() {
        // A new use case is created on every call; whether its two dependencies are shared is up
        // to their bindings.
        return newInstance(this.isKktResultAcceptableUCProvider.get(), this.isPiotResultAcceptableUCProvider.get());
    }

    public static IsMarkingCodeAcceptableUC_Factory create(Provider<IIsKktResultAcceptableUC> isKktResultAcceptableUCProvider, Provider<IIsPiotResultAcceptableUC> isPiotResultAcceptableUCProvider) {
        return new IsMarkingCodeAcceptableUC_Factory(isKktResultAcceptableUCProvider, isPiotResultAcceptableUCProvider);
    }

    public static IsMarkingCodeAcceptableUC newInstance(IIsKktResultAcceptableUC isKktResultAcceptableUC, IIsPiotResultAcceptableUC isPiotResultAcceptableUC) {
        return new IsMarkingCodeAcceptableUC(isKktResultAcceptableUC, isPiotResultAcceptableUC);
    }
}

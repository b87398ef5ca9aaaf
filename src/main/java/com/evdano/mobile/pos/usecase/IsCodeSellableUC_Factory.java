/*
 * Builds IsCodeSellableUC for Dagger by combining two other use cases, one for the price question
 * and one for whether a marking code is acceptable, both requested by interface. The stored
 * providers are resolved together in get(), which hands the results to newInstance(); create()
 * wraps them in a new factory.
 */
package com.evdano.mobile.pos.usecase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsCodeSellableUC_Factory implements Factory<IsCodeSellableUC> {
    private final Provider<IIsCodeSellableByPriceUC> isCodeSellableByPriceUCProvider;

    private final Provider<IIsMarkingCodeAcceptableUC> isMarkingCodeAcceptableUCProvider;

    public IsCodeSellableUC_Factory(Provider<IIsCodeSellableByPriceUC> isCodeSellableByPriceUCProvider, Provider<IIsMarkingCodeAcceptableUC> isMarkingCodeAcceptableUCProvider) {
        this.isCodeSellableByPriceUCProvider = isCodeSellableByPriceUCProvider;
        this.isMarkingCodeAcceptableUCProvider = isMarkingCodeAcceptableUCProvider;
    }

    @Override
    public IsCodeSellableUC get() {
        // The price use case is resolved first, then the acceptability one, in newInstance()
        // parameter order; each call produces a separate IsCodeSellableUC.
        return newInstance(this.isCodeSellableByPriceUCProvider.get(), this.isMarkingCodeAcceptableUCProvider.get());
    }

    public static IsCodeSellableUC_Factory create(Provider<IIsCodeSellableByPriceUC> isCodeSellableByPriceUCProvider, Provider<IIsMarkingCodeAcceptableUC> isMarkingCodeAcceptableUCProvider) {
        return new IsCodeSellableUC_Factory(isCodeSellableByPriceUCProvider, isMarkingCodeAcceptableUCProvider);
    }

    public static IsCodeSellableUC newInstance(IIsCodeSellableByPriceUC isCodeSellableByPriceUC, IIsMarkingCodeAcceptableUC isMarkingCodeAcceptableUC) {
        return new IsCodeSellableUC(isCodeSellableByPriceUC, isMarkingCodeAcceptableUC);
    }
}

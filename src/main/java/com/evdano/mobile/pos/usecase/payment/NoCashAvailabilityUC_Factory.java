/*
 * Supplies NoCashAvailabilityUC objects to dependency injection from a single provider of
 * IGetNoAcquiringValueUC. The provider is stored at construction and resolved on each get(), and
 * its value is passed through newInstance to the constructor.
 */
package com.evdano.mobile.pos.usecase.payment;

import com.evdano.mobile.pos.usecase.payment.noacquiring.IGetNoAcquiringValueUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NoCashAvailabilityUC_Factory implements Factory<NoCashAvailabilityUC> {
    private final Provider<IGetNoAcquiringValueUC> noAcquiringValueUCProvider;

    public NoCashAvailabilityUC_Factory(
            Provider<IGetNoAcquiringValueUC> noAcquiringValueUCProvider) {
        this.noAcquiringValueUCProvider = noAcquiringValueUCProvider;
    }

    @Override
    public NoCashAvailabilityUC get() {
        // The provider is called anew for every use case, so no IGetNoAcquiringValueUC value is
        // kept between calls.
        return newInstance(noAcquiringValueUCProvider.get());
    }

    public static NoCashAvailabilityUC_Factory create(
            Provider<IGetNoAcquiringValueUC> noAcquiringValueUCProvider) {
        return new NoCashAvailabilityUC_Factory(noAcquiringValueUCProvider);
    }

    public static NoCashAvailabilityUC newInstance(
            IGetNoAcquiringValueUC noAcquiringValueUC) {
        return new NoCashAvailabilityUC(noAcquiringValueUC);
    }
}

/*
 * Supplies FullCashAvailabilityUC objects to dependency injection; because the class needs no
 * dependencies, create() always returns the same lazily built factory and each get() makes a new
 * use case.
 */
package com.evdano.mobile.pos.usecase.payment;

import dagger.internal.Factory;

public final class FullCashAvailabilityUC_Factory implements Factory<FullCashAvailabilityUC> {
    @Override
    public FullCashAvailabilityUC get() {
        return newInstance();
    }

    public static FullCashAvailabilityUC_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FullCashAvailabilityUC newInstance() {
        return new FullCashAvailabilityUC();
    }

    private static final class InstanceHolder {
        static final FullCashAvailabilityUC_Factory INSTANCE = new FullCashAvailabilityUC_Factory();
    }
}

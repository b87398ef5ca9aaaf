/*
 * Supplies OtherSumAvailabilityUC objects to dependency injection; because the class needs no
 * dependencies, create() always returns the same lazily built factory and each get() makes a new
 * use case.
 */
package com.evdano.mobile.pos.usecase.payment;

import dagger.internal.Factory;

public final class OtherSumAvailabilityUC_Factory implements Factory<OtherSumAvailabilityUC> {
    @Override
    public OtherSumAvailabilityUC get() {
        return newInstance();
    }

    public static OtherSumAvailabilityUC_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static OtherSumAvailabilityUC newInstance() {
        return new OtherSumAvailabilityUC();
    }

    private static final class InstanceHolder {
        static final OtherSumAvailabilityUC_Factory INSTANCE = new OtherSumAvailabilityUC_Factory();
    }
}

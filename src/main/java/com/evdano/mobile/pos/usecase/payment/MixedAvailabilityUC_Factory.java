/*
 * Supplies MixedAvailabilityUC objects to dependency injection; because the class needs no
 * dependencies, create() hands out one shared, lazily created factory and each get() returns a new
 * instance.
 */
package com.evdano.mobile.pos.usecase.payment;

import dagger.internal.Factory;

public final class MixedAvailabilityUC_Factory implements Factory<MixedAvailabilityUC> {
    @Override
    public MixedAvailabilityUC get() {
        return newInstance();
    }

    public static MixedAvailabilityUC_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MixedAvailabilityUC newInstance() {
        return new MixedAvailabilityUC();
    }

    private static final class InstanceHolder {
        static final MixedAvailabilityUC_Factory INSTANCE = new MixedAvailabilityUC_Factory();
    }
}

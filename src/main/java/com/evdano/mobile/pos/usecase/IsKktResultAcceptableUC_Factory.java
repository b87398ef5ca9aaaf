/*
 * Supplies IsKktResultAcceptableUC, which needs no dependencies, so the factory holds no state and
 * one shared factory object serves every request.
 */
package com.evdano.mobile.pos.usecase;

import dagger.internal.Factory;

public final class IsKktResultAcceptableUC_Factory implements Factory<IsKktResultAcceptableUC> {
    @Override
    public IsKktResultAcceptableUC get() {
        return newInstance();
    }

    public static IsKktResultAcceptableUC_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static IsKktResultAcceptableUC newInstance() {
        return new IsKktResultAcceptableUC();
    }

    /**
     * The JVM initializes this holder, and so INSTANCE, once on the first create() call, and class
     * initialization makes that thread-safe.
     */
    private static final class InstanceHolder {
        static final IsKktResultAcceptableUC_Factory INSTANCE = new IsKktResultAcceptableUC_Factory();

    }
}

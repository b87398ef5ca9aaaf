/*
 * Supplies RestoreBaseIdFromIndexUC objects to dependency injection; with no dependencies,
 * create() always returns the same lazily built factory, while get() creates a new use case on
 * each call.
 */
package com.evdano.mobile.pos.usecase.mapper;

import dagger.internal.Factory;

public final class RestoreBaseIdFromIndexUC_Factory implements Factory<RestoreBaseIdFromIndexUC> {
    @Override
    public RestoreBaseIdFromIndexUC get() {
        return newInstance();
    }

    public static RestoreBaseIdFromIndexUC_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Callers can use newInstance directly without the factory; it does exactly what get() does.
     */
    public static RestoreBaseIdFromIndexUC newInstance() {
        return new RestoreBaseIdFromIndexUC();
    }

    private static final class InstanceHolder {
        static final RestoreBaseIdFromIndexUC_Factory INSTANCE = new RestoreBaseIdFromIndexUC_Factory();
    }
}

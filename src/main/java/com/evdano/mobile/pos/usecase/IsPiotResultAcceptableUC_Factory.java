/*
 * Creates IsPiotResultAcceptableUC with no arguments; because nothing is injected, create() hands
 * back one shared stateless factory instead of allocating a new one.
 */
package com.evdano.mobile.pos.usecase;

import dagger.internal.Factory;

public final class IsPiotResultAcceptableUC_Factory implements Factory<IsPiotResultAcceptableUC> {
    @Override
    public IsPiotResultAcceptableUC get() {
        // Still returns a new use case on each call, even though the factory itself is shared.
        return newInstance();
    }

    public static IsPiotResultAcceptableUC_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static IsPiotResultAcceptableUC newInstance() {
        return new IsPiotResultAcceptableUC();
    }

    private static final class InstanceHolder {
        static final IsPiotResultAcceptableUC_Factory INSTANCE = new IsPiotResultAcceptableUC_Factory();

    }
}

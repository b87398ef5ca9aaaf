/*
 * Supplies CloseShiftActionMapper for Dagger: get() and newInstance() build a fresh mapper on
 * every call, while create() returns one shared factory.
 */
package com.evdano.mobile.poscore.common.mappers.actions.shift;

import dagger.internal.Factory;

public final class CloseShiftActionMapper_Factory implements Factory<CloseShiftActionMapper> {
    @Override
    public CloseShiftActionMapper get() {
        return newInstance();
    }

    public static CloseShiftActionMapper_Factory create() {
        return CloseShiftActionMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static CloseShiftActionMapper newInstance() {
        return new CloseShiftActionMapper();
    }

    /**
     * The JVM initializes this holder on the first create() call, so the single factory is built
     * only once.
     */
    private static final class InstanceHolder {
        static final CloseShiftActionMapper_Factory INSTANCE = new CloseShiftActionMapper_Factory();
    }
}

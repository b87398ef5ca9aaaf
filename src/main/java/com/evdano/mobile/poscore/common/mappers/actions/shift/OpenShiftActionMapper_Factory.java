/*
 * Supplies OpenShiftActionMapper for Dagger; each get() or newInstance() call constructs a new
 * mapper, and create() hands back the one factory kept in InstanceHolder.
 */
package com.evdano.mobile.poscore.common.mappers.actions.shift;

import dagger.internal.Factory;

public final class OpenShiftActionMapper_Factory implements Factory<OpenShiftActionMapper> {
    @Override
    public OpenShiftActionMapper get() {
        return newInstance();
    }

    public static OpenShiftActionMapper_Factory create() {
        return OpenShiftActionMapper_Factory.InstanceHolder.INSTANCE;
    }

    public static OpenShiftActionMapper newInstance() {
        return new OpenShiftActionMapper();
    }

    /**
     * Loaded by the JVM on first access from create(), so the factory instance is made once.
     */
    private static final class InstanceHolder {
        static final OpenShiftActionMapper_Factory INSTANCE = new OpenShiftActionMapper_Factory();
    }
}

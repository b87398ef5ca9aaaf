/*
 * Supplies CounterpartySelectorViewStateMapper instances for injection without needing any
 * dependencies. One shared factory object is handed out, while every get() call builds a fresh
 * mapper.
 */
package com.evdano.mobile.pos.view.counterparty.viewstate;

import dagger.internal.Factory;

public final class CounterpartySelectorViewStateMapper_Factory implements Factory<CounterpartySelectorViewStateMapper> {
    @Override
    public CounterpartySelectorViewStateMapper get() {
        return newInstance();
    }

    public static CounterpartySelectorViewStateMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CounterpartySelectorViewStateMapper newInstance() {
        return new CounterpartySelectorViewStateMapper();
    }

    /**
     * Holder class idiom: the JVM initializes INSTANCE only when create() first touches this
     * class, and class initialization makes that single creation thread-safe.
     */
    private static final class InstanceHolder {
        static final CounterpartySelectorViewStateMapper_Factory INSTANCE = new CounterpartySelectorViewStateMapper_Factory();
    }
}

/*
 * Builds MinionRecentChequeMapper objects for dependency injection; the mapper needs no
 * dependencies, so one shared factory serves every caller and each get() returns a new mapper.
 */
package com.evdano.mobile.pos.usecase.mapper;

import dagger.internal.Factory;

public final class MinionRecentChequeMapper_Factory implements Factory<MinionRecentChequeMapper> {
    @Override
    public MinionRecentChequeMapper get() {
        return newInstance();
    }

    public static MinionRecentChequeMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static MinionRecentChequeMapper newInstance() {
        return new MinionRecentChequeMapper();
    }

    /**
     * The holder class is initialized only when create() first reads INSTANCE, and Java class
     * initialization guarantees that this single instance is made exactly once, even across
     * threads.
     */
    private static final class InstanceHolder {
        static final MinionRecentChequeMapper_Factory INSTANCE = new MinionRecentChequeMapper_Factory();
    }
}

/*
 * Supplies DecodeMrpUC objects to dependency injection through one lazily created shared factory,
 * and each get() returns a new decoder.
 */
package com.evdano.mobile.pos.usecase.parser;

import dagger.internal.Factory;

public final class DecodeMrpUC_Factory implements Factory<DecodeMrpUC> {
    @Override
    public DecodeMrpUC get() {
        return newInstance();
    }

    public static DecodeMrpUC_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DecodeMrpUC newInstance() {
        return new DecodeMrpUC();
    }

    private static final class InstanceHolder {
        static final DecodeMrpUC_Factory INSTANCE = new DecodeMrpUC_Factory();
    }
}

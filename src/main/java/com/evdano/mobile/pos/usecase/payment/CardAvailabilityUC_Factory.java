/*
 * Supplies CardAvailabilityUC objects to dependency injection; because the class needs no
 * dependencies, one shared factory is reused and get() creates a new instance each time.
 */
package com.evdano.mobile.pos.usecase.payment;

import dagger.internal.Factory;

public final class CardAvailabilityUC_Factory implements Factory<CardAvailabilityUC> {
    @Override
    public CardAvailabilityUC get() {
        return newInstance();
    }

    public static CardAvailabilityUC_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static CardAvailabilityUC newInstance() {
        return new CardAvailabilityUC();
    }

    private static final class InstanceHolder {
        static final CardAvailabilityUC_Factory INSTANCE = new CardAvailabilityUC_Factory();
    }
}

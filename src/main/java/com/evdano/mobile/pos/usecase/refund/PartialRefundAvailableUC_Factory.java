/*
 * Hands Dagger new PartialRefundAvailableUC objects; the use case needs no dependencies, so one
 * shared factory serves all callers, and each get call constructs a separate instance.
 */
package com.evdano.mobile.pos.usecase.refund;

import dagger.internal.Factory;

public final class PartialRefundAvailableUC_Factory implements Factory<PartialRefundAvailableUC> {
    @Override
    public PartialRefundAvailableUC get() {
        return newInstance();
    }

    public static PartialRefundAvailableUC_Factory create() {
        return PartialRefundAvailableUC_Factory.InstanceHolder.INSTANCE;
    }

    public static PartialRefundAvailableUC newInstance() {
        return new PartialRefundAvailableUC();
    }

    /**
     * The holder delays creating that single factory until create first touches it.
     */
    private static final class InstanceHolder {
        static final PartialRefundAvailableUC_Factory INSTANCE = new PartialRefundAvailableUC_Factory();
    }
}

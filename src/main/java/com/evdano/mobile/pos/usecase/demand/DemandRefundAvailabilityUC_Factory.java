/*
 * Dagger factory for DemandRefundAvailabilityUC, which takes a single
 * IIsRefundFromShiftForbiddenUC. The dependency is typed as the interface, so get passes the
 * constructor whatever implementation the graph binds to it.
 */
package com.evdano.mobile.pos.usecase.demand;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class DemandRefundAvailabilityUC_Factory implements Factory<DemandRefundAvailabilityUC> {
    private final Provider<IIsRefundFromShiftForbiddenUC> isRefundFromShiftForbiddenProvider;

    public DemandRefundAvailabilityUC_Factory(
            Provider<IIsRefundFromShiftForbiddenUC> isRefundFromShiftForbiddenProvider) {
        this.isRefundFromShiftForbiddenProvider = isRefundFromShiftForbiddenProvider;
    }

    @Override
    public DemandRefundAvailabilityUC get() {
        // The provider is queried on each get, and a new use case is built every time. This
        // factory never caches one.
        return newInstance(isRefundFromShiftForbiddenProvider.get());
    }

    public static DemandRefundAvailabilityUC_Factory create(
            Provider<IIsRefundFromShiftForbiddenUC> isRefundFromShiftForbiddenProvider) {
        return new DemandRefundAvailabilityUC_Factory(isRefundFromShiftForbiddenProvider);
    }

    public static DemandRefundAvailabilityUC newInstance(
            IIsRefundFromShiftForbiddenUC isRefundFromShiftForbiddenUC) {
        return new DemandRefundAvailabilityUC(isRefundFromShiftForbiddenUC);
    }
}

/*
 * Supplies GetMinPriceForMarkingUC instances to Dagger; get() resolves the stored IWriteLogUC
 * provider and passes the result to newInstance(), which just calls the constructor.
 */
package com.evdano.mobile.pos.usecase;

import com.evdano.mobile.logger.uc.IWriteLogUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GetMinPriceForMarkingUC_Factory implements Factory<GetMinPriceForMarkingUC> {
    private final Provider<IWriteLogUC> writeLogUCProvider;

    public GetMinPriceForMarkingUC_Factory(Provider<IWriteLogUC> writeLogUCProvider) {
        this.writeLogUCProvider = writeLogUCProvider;
    }

    @Override
    public GetMinPriceForMarkingUC get() {
        return newInstance(this.writeLogUCProvider.get());
    }

    /**
     * create() only wraps the provider; no dependency is resolved until get() is called.
     */
    public static GetMinPriceForMarkingUC_Factory create(Provider<IWriteLogUC> writeLogUCProvider) {
        return new GetMinPriceForMarkingUC_Factory(writeLogUCProvider);
    }

    public static GetMinPriceForMarkingUC newInstance(IWriteLogUC writeLogUC) {
        return new GetMinPriceForMarkingUC(writeLogUC);
    }
}

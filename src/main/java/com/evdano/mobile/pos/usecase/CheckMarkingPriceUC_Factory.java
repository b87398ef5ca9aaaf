/*
 * Dagger factory for CheckMarkingPriceUC: the only dependency, an IWriteLogUC, is held as a
 * provider and resolved inside get(), which hands it to newInstance() for construction.
 */
package com.evdano.mobile.pos.usecase;

import com.evdano.mobile.logger.uc.IWriteLogUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CheckMarkingPriceUC_Factory implements Factory<CheckMarkingPriceUC> {
    private final Provider<IWriteLogUC> writeLogUCProvider;

    public CheckMarkingPriceUC_Factory(Provider<IWriteLogUC> writeLogUCProvider) {
        this.writeLogUCProvider = writeLogUCProvider;
    }

    @Override
    public CheckMarkingPriceUC get() {
        // Every call builds a fresh use case; whether the logger instance is shared depends on how
        // its provider is bound.
        return newInstance(this.writeLogUCProvider.get());
    }

    public static CheckMarkingPriceUC_Factory create(Provider<IWriteLogUC> writeLogUCProvider) {
        return new CheckMarkingPriceUC_Factory(writeLogUCProvider);
    }

    public static CheckMarkingPriceUC newInstance(IWriteLogUC writeLogUC) {
        return new CheckMarkingPriceUC(writeLogUC);
    }
}

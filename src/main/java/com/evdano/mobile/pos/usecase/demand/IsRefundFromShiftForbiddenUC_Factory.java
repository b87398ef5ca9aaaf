/*
 * Builds IsRefundFromShiftForbiddenUC for Dagger, with the sale settings repository as its only
 * dependency.
 */
package com.evdano.mobile.pos.usecase.demand;

import com.evdano.mobile.settings.remote.ISaleSettingsRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class IsRefundFromShiftForbiddenUC_Factory implements Factory<IsRefundFromShiftForbiddenUC> {
    private final Provider<ISaleSettingsRepo> saleSettingsRepoProvider;

    public IsRefundFromShiftForbiddenUC_Factory(Provider<ISaleSettingsRepo> saleSettingsRepoProvider) {
        this.saleSettingsRepoProvider = saleSettingsRepoProvider;
    }

    @Override
    public IsRefundFromShiftForbiddenUC get() {
        // The repository provider is resolved on each get, and a new use case is created each
        // time. newInstance lets a caller that already has an ISaleSettingsRepo construct one
        // without a provider.
        return newInstance(saleSettingsRepoProvider.get());
    }

    public static IsRefundFromShiftForbiddenUC_Factory create(
            Provider<ISaleSettingsRepo> saleSettingsRepoProvider) {
        return new IsRefundFromShiftForbiddenUC_Factory(saleSettingsRepoProvider);
    }

    public static IsRefundFromShiftForbiddenUC newInstance(ISaleSettingsRepo saleSettingsRepo) {
        return new IsRefundFromShiftForbiddenUC(saleSettingsRepo);
    }
}

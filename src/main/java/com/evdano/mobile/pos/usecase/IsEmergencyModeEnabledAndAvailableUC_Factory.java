/*
 * Produces IsEmergencyModeEnabledAndAvailableUC for Dagger from an IKkmPrefHelper and an
 * IEmergencyModeAvailableUC. Both arrive as providers in the constructor and stay unresolved until
 * get(), which fetches one instance of each and passes them to newInstance() for construction;
 * create() is the static route to a factory.
 */
package com.evdano.mobile.pos.usecase;

import com.evdano.mobile.components.common.IKkmPrefHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class IsEmergencyModeEnabledAndAvailableUC_Factory implements Factory<IsEmergencyModeEnabledAndAvailableUC> {
    private final Provider<IKkmPrefHelper> kkmPrefHelperProvider;

    /**
     * Requested by interface, so the implementation bound in the graph decides which availability
     * check the new use case receives.
     */
    private final Provider<IEmergencyModeAvailableUC> emergencyModeAvailableUCProvider;

    public IsEmergencyModeEnabledAndAvailableUC_Factory(Provider<IKkmPrefHelper> kkmPrefHelperProvider, Provider<IEmergencyModeAvailableUC> emergencyModeAvailableUCProvider) {
        this.kkmPrefHelperProvider = kkmPrefHelperProvider;
        this.emergencyModeAvailableUCProvider = emergencyModeAvailableUCProvider;
    }

    @Override
    public IsEmergencyModeEnabledAndAvailableUC get() {
        // Resolution order is the preference helper first, then the availability use case.
        return newInstance(this.kkmPrefHelperProvider.get(), this.emergencyModeAvailableUCProvider.get());
    }

    public static IsEmergencyModeEnabledAndAvailableUC_Factory create(Provider<IKkmPrefHelper> kkmPrefHelperProvider, Provider<IEmergencyModeAvailableUC> emergencyModeAvailableUCProvider) {
        return new IsEmergencyModeEnabledAndAvailableUC_Factory(kkmPrefHelperProvider, emergencyModeAvailableUCProvider);
    }

    public static IsEmergencyModeEnabledAndAvailableUC newInstance(IKkmPrefHelper kkmPrefHelper, IEmergencyModeAvailableUC emergencyModeAvailableUC) {
        return new IsEmergencyModeEnabledAndAvailableUC(kkmPrefHelper, emergencyModeAvailableUC);
    }
}

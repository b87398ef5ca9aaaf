/*
 * Creates CreateCounterpartyConfirmationCoordinator objects bound to the confirmation fragment,
 * which is their only dependency.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation.coordinator;

import com.evdano.mobile.pos.view.counterpartyconfirmation.CreateCounterpartyConfirmationFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateCounterpartyConfirmationCoordinator_Factory implements Factory<CreateCounterpartyConfirmationCoordinator> {
    private final Provider<CreateCounterpartyConfirmationFragment> fragmentProvider;

    public CreateCounterpartyConfirmationCoordinator_Factory(Provider<CreateCounterpartyConfirmationFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public CreateCounterpartyConfirmationCoordinator get() {
        // The fragment is fetched from the provider on every get, and nothing is cached here, so
        // each call builds a new coordinator around whatever fragment the provider currently
        // supplies.
        return newInstance(fragmentProvider.get());
    }

    public static CreateCounterpartyConfirmationCoordinator_Factory create(Provider<CreateCounterpartyConfirmationFragment> fragmentProvider) {
        return new CreateCounterpartyConfirmationCoordinator_Factory(fragmentProvider);
    }

    /**
     * Builds a coordinator straight from a fragment without going through a provider.
     */
    public static CreateCounterpartyConfirmationCoordinator newInstance(CreateCounterpartyConfirmationFragment fragment) {
        return new CreateCounterpartyConfirmationCoordinator(fragment);
    }
}

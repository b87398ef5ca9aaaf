/*
 * Adapts the delegate factory to CreateCounterpartyConfirmationViewModel.Factory, so callers
 * create the view model by passing only a SavedStateHandle.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CreateCounterpartyConfirmationViewModel_Factory_Impl implements CreateCounterpartyConfirmationViewModel.Factory {
    private final CreateCounterpartyConfirmationViewModel_Factory delegateFactory;

    CreateCounterpartyConfirmationViewModel_Factory_Impl(CreateCounterpartyConfirmationViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public CreateCounterpartyConfirmationViewModel create(SavedStateHandle savedStateHandle) {
        return delegateFactory.get(savedStateHandle);
    }

    /**
     * Wraps a new adapter in InstanceFactory, whose get always returns that same adapter. This
     * overload is typed as javax.inject.Provider.
     */
    public static Provider<CreateCounterpartyConfirmationViewModel.Factory> create(CreateCounterpartyConfirmationViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new CreateCounterpartyConfirmationViewModel_Factory_Impl(delegateFactory));
    }

    /**
     * Same wrapping as create, but typed as Dagger's internal Provider for callers that need that
     * interface.
     */
    public static dagger.internal.Provider<CreateCounterpartyConfirmationViewModel.Factory> createFactoryProvider(CreateCounterpartyConfirmationViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new CreateCounterpartyConfirmationViewModel_Factory_Impl(delegateFactory));
    }
}

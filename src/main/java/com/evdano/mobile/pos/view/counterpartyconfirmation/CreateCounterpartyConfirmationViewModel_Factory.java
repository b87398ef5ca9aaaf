/*
 * Builds CreateCounterpartyConfirmationViewModel objects whose SavedStateHandle is only known at
 * creation time, combining it with three dependencies taken from providers. It does not implement
 * Factory because get needs that runtime argument.
 * CreateCounterpartyConfirmationViewModel_Factory_Impl adapts it to the view model's own Factory
 * interface.
 */
package com.evdano.mobile.pos.view.counterpartyconfirmation;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.model.domain.NewCounterpartyCreationData;
import com.evdano.mobile.pos.view.counterpartyconfirmation.feature.CreateCounterpartyConfirmationActor;
import com.evdano.mobile.pos.view.counterpartyconfirmation.viewstate.CreateCounterpartyConfirmationViewStateMapper;

import dagger.internal.Provider;

public final class CreateCounterpartyConfirmationViewModel_Factory {
    private final Provider<CreateCounterpartyConfirmationViewStateMapper> viewStateMapperProvider;
    private final Provider<CreateCounterpartyConfirmationActor> actorProvider;
    private final Provider<NewCounterpartyCreationData> creationDataProvider;

    public CreateCounterpartyConfirmationViewModel_Factory(Provider<CreateCounterpartyConfirmationViewStateMapper> viewStateMapperProvider, Provider<CreateCounterpartyConfirmationActor> actorProvider, Provider<NewCounterpartyCreationData> creationDataProvider) {
        this.viewStateMapperProvider = viewStateMapperProvider;
        this.actorProvider = actorProvider;
        this.creationDataProvider = creationDataProvider;
    }

    /**
     * Each call reads all three providers again, so whether the mapper, actor and creation data
     * are shared across view models depends on how those providers are scoped. The handle is
     * passed through unchanged.
     */
    public CreateCounterpartyConfirmationViewModel get(SavedStateHandle savedStateHandle) {
        return newInstance(viewStateMapperProvider.get(), actorProvider.get(), creationDataProvider.get(), savedStateHandle);
    }

    public static CreateCounterpartyConfirmationViewModel_Factory create(Provider<CreateCounterpartyConfirmationViewStateMapper> viewStateMapperProvider, Provider<CreateCounterpartyConfirmationActor> actorProvider, Provider<NewCounterpartyCreationData> creationDataProvider) {
        return new CreateCounterpartyConfirmationViewModel_Factory(viewStateMapperProvider, actorProvider, creationDataProvider);
    }

    /**
     * Constructor arguments go in this order: mapper, actor, creation data, then the saved-state
     * handle.
     */
    public static CreateCounterpartyConfirmationViewModel newInstance(CreateCounterpartyConfirmationViewStateMapper viewStateMapper, CreateCounterpartyConfirmationActor actor, NewCounterpartyCreationData creationData, SavedStateHandle savedStateHandle) {
        return new CreateCounterpartyConfirmationViewModel(viewStateMapper, actor, creationData, savedStateHandle);
    }
}

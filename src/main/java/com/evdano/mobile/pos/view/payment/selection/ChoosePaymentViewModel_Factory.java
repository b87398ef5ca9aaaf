/*
 * Creates ChoosePaymentViewModel from an injected view-state mapper and actor, plus a
 * SavedStateHandle given at call time. get reads both providers on every call and passes their
 * values to newInstance.
 */
package com.evdano.mobile.pos.view.payment.selection;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.payment.selection.feature.ChoosePaymentActor;
import com.evdano.mobile.pos.view.payment.selection.viewstate.ChoosePaymentViewStateMapper;

import javax.inject.Provider;

public final class ChoosePaymentViewModel_Factory {
    private final Provider<ChoosePaymentViewStateMapper> viewStateMapperProvider;

    private final Provider<ChoosePaymentActor> actorProvider;

    public ChoosePaymentViewModel_Factory(
            Provider<ChoosePaymentViewStateMapper> viewStateMapperProvider,
            Provider<ChoosePaymentActor> actorProvider) {
        this.viewStateMapperProvider = viewStateMapperProvider;
        this.actorProvider = actorProvider;
    }

    public ChoosePaymentViewModel get(SavedStateHandle handle) {
        // The handle is get's only argument but goes last here, to match the constructor's order.
        return newInstance(viewStateMapperProvider.get(), actorProvider.get(), handle);
    }

    public static ChoosePaymentViewModel_Factory create(
            Provider<ChoosePaymentViewStateMapper> viewStateMapperProvider,
            Provider<ChoosePaymentActor> actorProvider) {
        // Only stores the providers; nothing is read from them until get runs.
        return new ChoosePaymentViewModel_Factory(viewStateMapperProvider, actorProvider);
    }

    public static ChoosePaymentViewModel newInstance(ChoosePaymentViewStateMapper viewStateMapper,
            ChoosePaymentActor actor, SavedStateHandle savedStateHandle) {
        return new ChoosePaymentViewModel(viewStateMapper, actor, savedStateHandle);
    }
}

/*
 * Implements ChoosePaymentViewModel.Factory by forwarding the handle to
 * ChoosePaymentViewModel_Factory, which supplies the mapper and the actor.
 */
package com.evdano.mobile.pos.view.payment.selection;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ChoosePaymentViewModel_Factory_Impl implements ChoosePaymentViewModel.Factory {
    private final ChoosePaymentViewModel_Factory delegateFactory;

    ChoosePaymentViewModel_Factory_Impl(ChoosePaymentViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public ChoosePaymentViewModel create(SavedStateHandle handle) {
        return delegateFactory.get(handle);
    }

    /**
     * Returns a Provider that always hands back this one adapter, so everyone using the Provider
     * gets the same instance.
     */
    public static Provider<ChoosePaymentViewModel.Factory> create(
            ChoosePaymentViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new ChoosePaymentViewModel_Factory_Impl(delegateFactory));
    }
}

/*
 * Adapts BonusesRecalcProcessingViewModelNew_Factory to the view model's Factory interface, so
 * callers pass only a SavedStateHandle and the delegate fills in every other dependency.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class BonusesRecalcProcessingViewModelNew_Factory_Impl implements BonusesRecalcProcessingViewModelNew.Factory {
    private final BonusesRecalcProcessingViewModelNew_Factory delegateFactory;

    BonusesRecalcProcessingViewModelNew_Factory_Impl(
            BonusesRecalcProcessingViewModelNew_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public BonusesRecalcProcessingViewModelNew create(SavedStateHandle handle) {
        return delegateFactory.get(handle);
    }

    /**
     * Wraps one adapter in a Provider that returns that same instance on each get, so everyone
     * using this Provider shares it.
     */
    public static Provider<BonusesRecalcProcessingViewModelNew.Factory> create(
            BonusesRecalcProcessingViewModelNew_Factory delegateFactory) {
        return InstanceFactory.create(new BonusesRecalcProcessingViewModelNew_Factory_Impl(delegateFactory));
    }
}

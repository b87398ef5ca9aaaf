/*
 * Adapts PaymentCashViewModel_Factory to the PaymentCashViewModel.Factory interface, so callers
 * create a view model by passing only a SavedStateHandle. Both static methods wrap one new adapter
 * in InstanceFactory, which yields a provider that returns that same adapter each time. The two
 * methods differ only in which Provider type they return.
 */
package com.evdano.mobile.paymentcash;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class PaymentCashViewModel_Factory_Impl implements PaymentCashViewModel.Factory {
    private final PaymentCashViewModel_Factory delegateFactory;

    PaymentCashViewModel_Factory_Impl(PaymentCashViewModel_Factory delegateFactory) {
        this.delegateFactory = delegateFactory;
    }

    @Override
    public PaymentCashViewModel create(SavedStateHandle savedStateHandle) {
        return delegateFactory.get(savedStateHandle);
    }

    public static Provider<PaymentCashViewModel.Factory> create(PaymentCashViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new PaymentCashViewModel_Factory_Impl(delegateFactory));
    }

    public static dagger.internal.Provider<PaymentCashViewModel.Factory> createFactoryProvider(
            PaymentCashViewModel_Factory delegateFactory) {
        return InstanceFactory.create(new PaymentCashViewModel_Factory_Impl(delegateFactory));
    }
}

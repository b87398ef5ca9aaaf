/*
 * Dagger factory for ErrorCounterpartyVerificationCodeUC, whose only dependency is a coroutine
 * dispatcher. Each get call asks the dispatcher provider again and constructs a new use case.
 * Whether the dispatcher is shared between calls depends on how that provider is bound, not on
 * this class.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class ErrorCounterpartyVerificationCodeUC_Factory implements Factory<ErrorCounterpartyVerificationCodeUC> {
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public ErrorCounterpartyVerificationCodeUC_Factory(
            Provider<CoroutineDispatcher> dispatcherProvider) {
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public ErrorCounterpartyVerificationCodeUC get() {
        // newInstance is the same path used by callers that already hold a dispatcher and skip the
        // provider.
        return newInstance(dispatcherProvider.get());
    }

    public static ErrorCounterpartyVerificationCodeUC_Factory create(
            Provider<CoroutineDispatcher> dispatcherProvider) {
        return new ErrorCounterpartyVerificationCodeUC_Factory(dispatcherProvider);
    }

    public static ErrorCounterpartyVerificationCodeUC newInstance(
            CoroutineDispatcher dispatcher) {
        return new ErrorCounterpartyVerificationCodeUC(dispatcher);
    }
}

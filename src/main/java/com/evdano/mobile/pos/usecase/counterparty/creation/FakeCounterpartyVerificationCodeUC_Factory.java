/*
 * Pairs a ModuleConfiguration with a coroutine dispatcher to build
 * FakeCounterpartyVerificationCodeUC for Dagger. get pulls one value from each provider and passes
 * both to newInstance, which calls the constructor. create only stores the two providers. No
 * instance is cached, so every get returns a new use case.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation;

import com.evdano.mobile.configuration.ModuleConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class FakeCounterpartyVerificationCodeUC_Factory implements Factory<FakeCounterpartyVerificationCodeUC> {
    private final Provider<ModuleConfiguration> configurationProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public FakeCounterpartyVerificationCodeUC_Factory(
            Provider<ModuleConfiguration> configurationProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        this.configurationProvider = configurationProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public FakeCounterpartyVerificationCodeUC get() {
        // Arguments are positional: configuration first, then dispatcher, matching the
        // constructor. The two types differ, so swapping them here or in create would fail to
        // compile instead of wiring the wrong object.
        return newInstance(configurationProvider.get(), dispatcherProvider.get());
    }

    public static FakeCounterpartyVerificationCodeUC_Factory create(
            Provider<ModuleConfiguration> configurationProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        return new FakeCounterpartyVerificationCodeUC_Factory(configurationProvider, dispatcherProvider);
    }

    public static FakeCounterpartyVerificationCodeUC newInstance(
            ModuleConfiguration configuration, CoroutineDispatcher dispatcher) {
        return new FakeCounterpartyVerificationCodeUC(configuration, dispatcher);
    }
}

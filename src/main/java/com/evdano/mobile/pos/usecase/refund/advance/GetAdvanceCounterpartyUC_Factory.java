/*
 * Builds GetAdvanceCounterpartyUC objects from a data repository and a coroutine dispatcher, each
 * reached through its own provider. Create is called once with the two providers, then get is
 * called on each request; get pulls both dependencies and passes them to newInstance, the one
 * place where the constructor is called.
 */
package com.evdano.mobile.pos.usecase.refund.advance;

import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class GetAdvanceCounterpartyUC_Factory implements Factory<GetAdvanceCounterpartyUC> {
    private final Provider<IDataRepository> dataRepositoryProvider;

    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public GetAdvanceCounterpartyUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public GetAdvanceCounterpartyUC get() {
        // Both providers are asked again on every call, so whether callers share one repository or
        // one dispatcher depends on how those providers are bound, not on this factory.
        return newInstance(dataRepositoryProvider.get(), dispatcherProvider.get());
    }

    public static GetAdvanceCounterpartyUC_Factory create(
            Provider<IDataRepository> dataRepositoryProvider,
            Provider<CoroutineDispatcher> dispatcherProvider) {
        return new GetAdvanceCounterpartyUC_Factory(dataRepositoryProvider, dispatcherProvider);
    }

    public static GetAdvanceCounterpartyUC newInstance(IDataRepository dataRepository,
            CoroutineDispatcher dispatcher) {
        return new GetAdvanceCounterpartyUC(dataRepository, dispatcher);
    }
}

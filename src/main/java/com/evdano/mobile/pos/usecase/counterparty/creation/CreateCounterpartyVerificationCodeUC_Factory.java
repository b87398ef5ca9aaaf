/*
 * Builds CreateCounterpartyVerificationCodeUC instances for Dagger from three providers: a remote
 * API, an IO coroutine dispatcher and an IGetApiUrlUC. The constructor and create only store the
 * providers. get resolves the dispatcher and the URL use case at each call, but it hands the API
 * provider over unresolved, so the use case itself decides when to fetch PosRemoteApi. newInstance
 * builds the use case directly for callers that already hold the values.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation;

import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class CreateCounterpartyVerificationCodeUC_Factory implements Factory<CreateCounterpartyVerificationCodeUC> {
    private final Provider<PosRemoteApi> apiProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

    public CreateCounterpartyVerificationCodeUC_Factory(Provider<PosRemoteApi> apiProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider,
            Provider<IGetApiUrlUC> getApiUrlUCProvider) {
        this.apiProvider = apiProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
        this.getApiUrlUCProvider = getApiUrlUCProvider;
    }

    @Override
    public CreateCounterpartyVerificationCodeUC get() {
        // apiProvider is passed as is, not through get(), because newInstance takes a
        // javax.inject.Provider. The dagger.internal.Provider is accepted there as that type, so
        // this call creates no PosRemoteApi.
        return newInstance(apiProvider, ioDispatcherProvider.get(), getApiUrlUCProvider.get());
    }

    public static CreateCounterpartyVerificationCodeUC_Factory create(
            Provider<PosRemoteApi> apiProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
            Provider<IGetApiUrlUC> getApiUrlUCProvider) {
        return new CreateCounterpartyVerificationCodeUC_Factory(apiProvider, ioDispatcherProvider, getApiUrlUCProvider);
    }

    public static CreateCounterpartyVerificationCodeUC newInstance(
            javax.inject.Provider<PosRemoteApi> api, CoroutineDispatcher ioDispatcher,
            IGetApiUrlUC getApiUrlUC) {
        return new CreateCounterpartyVerificationCodeUC(api, ioDispatcher, getApiUrlUC);
    }
}

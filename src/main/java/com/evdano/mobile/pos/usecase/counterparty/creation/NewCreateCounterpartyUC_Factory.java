/*
 * Wires NewCreateCounterpartyUC for Dagger from nine providers: the remote API, a local data
 * repository, a settings repository, the API URL use case, two counterparty mappers, analytics, an
 * error mapper and an IO dispatcher. The constructor and create only store providers, and nothing
 * is resolved until get. get calls each provider's get once, in field order, and passes the values
 * to newInstance. newInstance is the one place the use case constructor is called, so any change
 * to that constructor's parameters must be mirrored in the fields, the constructor, create, get
 * and newInstance.
 */
package com.evdano.mobile.pos.usecase.counterparty.creation;

import com.evdano.mobile.api_impl.posapi.mappers.counterparty.OnlineCounterpartyMapper;
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.common.analytics.Analytics;
import com.evdano.mobile.pos.interactor.mappers.to.NewCounterPartyTOMapper;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.utils.PosapErrorMapper;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
        "rawtypes",
        "unchecked"
})
public final class NewCreateCounterpartyUC_Factory implements Factory<NewCreateCounterpartyUC> {
    // The fields hold providers, not values, so building this factory touches none of the
    // dependencies. Each one is resolved only when get runs.
    private final Provider<PosRemoteApi> remoteApiProvider;

    private final Provider<IDataRepository> dataRepositoryProvider;

    private final Provider<ISettingsRepository> settingsRepositoryProvider;

    private final Provider<IGetApiUrlUC> getApiUrlUCProvider;

    // NewCounterPartyTOMapper and OnlineCounterpartyMapper have separate providers and separate
    // constructor slots. In newInstance the first is the fifth argument and the second is the
    // eighth.
    private final Provider<NewCounterPartyTOMapper> counterpartyMapperProvider;

    private final Provider<Analytics> analyticsProvider;

    private final Provider<PosapErrorMapper> errorMapperProvider;

    private final Provider<OnlineCounterpartyMapper> onlineCounterpartyMapperProvider;

    private final Provider<CoroutineDispatcher> ioDispatcherProvider;

    public NewCreateCounterpartyUC_Factory(Provider<PosRemoteApi> remoteApiProvider,
            Provider<IDataRepository> dataRepositoryProvider,
            Provider<ISettingsRepository> settingsRepositoryProvider,
            Provider<IGetApiUrlUC> getApiUrlUCProvider,
            Provider<NewCounterPartyTOMapper> counterpartyMapperProvider,
            Provider<Analytics> analyticsProvider, Provider<PosapErrorMapper> errorMapperProvider,
            Provider<OnlineCounterpartyMapper> onlineCounterpartyMapperProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.remoteApiProvider = remoteApiProvider;
        this.dataRepositoryProvider = dataRepositoryProvider;
        this.settingsRepositoryProvider = settingsRepositoryProvider;
        this.getApiUrlUCProvider = getApiUrlUCProvider;
        this.counterpartyMapperProvider = counterpartyMapperProvider;
        this.analyticsProvider = analyticsProvider;
        this.errorMapperProvider = errorMapperProvider;
        this.onlineCounterpartyMapperProvider = onlineCounterpartyMapperProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public NewCreateCounterpartyUC get() {
        // Each call resolves all nine providers and builds a new use case. Which of the
        // dependencies are shared between calls is decided by the providers' bindings, not here.
        return newInstance(remoteApiProvider.get(), dataRepositoryProvider.get(), settingsRepositoryProvider.get(), getApiUrlUCProvider.get(), counterpartyMapperProvider.get(), analyticsProvider.get(), errorMapperProvider.get(), onlineCounterpartyMapperProvider.get(), ioDispatcherProvider.get());
    }

    public static NewCreateCounterpartyUC_Factory create(Provider<PosRemoteApi> remoteApiProvider,
            Provider<IDataRepository> dataRepositoryProvider,
            Provider<ISettingsRepository> settingsRepositoryProvider,
            Provider<IGetApiUrlUC> getApiUrlUCProvider,
            Provider<NewCounterPartyTOMapper> counterpartyMapperProvider,
            Provider<Analytics> analyticsProvider, Provider<PosapErrorMapper> errorMapperProvider,
            Provider<OnlineCounterpartyMapper> onlineCounterpartyMapperProvider,
            Provider<CoroutineDispatcher> ioDispatcherProvider) {
        return new NewCreateCounterpartyUC_Factory(remoteApiProvider, dataRepositoryProvider, settingsRepositoryProvider, getApiUrlUCProvider, counterpartyMapperProvider, analyticsProvider, errorMapperProvider, onlineCounterpartyMapperProvider, ioDispatcherProvider);
    }

    // All nine parameters have distinct types, so an argument-order slip in get or in a direct
    // caller fails to compile rather than wiring the wrong object.
    public static NewCreateCounterpartyUC newInstance(PosRemoteApi remoteApi,
            IDataRepository dataRepository, ISettingsRepository settingsRepository,
            IGetApiUrlUC getApiUrlUC, NewCounterPartyTOMapper counterpartyMapper,
            Analytics analytics, PosapErrorMapper errorMapper,
            OnlineCounterpartyMapper onlineCounterpartyMapper, CoroutineDispatcher ioDispatcher) {
        return new NewCreateCounterpartyUC(remoteApi, dataRepository, settingsRepository, getApiUrlUC, counterpartyMapper, analytics, errorMapper, onlineCounterpartyMapper, ioDispatcher);
    }
}

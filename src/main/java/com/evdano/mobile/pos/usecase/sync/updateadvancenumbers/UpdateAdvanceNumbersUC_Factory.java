/*
 * Builds UpdateAdvanceNumbersUC objects for Dagger from six providers: local data repository,
 * remote POS API, remote settings mapper, settings repository, Gson and a coroutine dispatcher.
 * The constructor and create only store providers, and nothing is resolved until get(). get() asks
 * each provider once and forwards the six values to newInstance, which calls the use case
 * constructor. Callers holding ready objects can call newInstance directly and skip the providers.
 */
package com.evdano.mobile.pos.usecase.sync.updateadvancenumbers;

import com.google.gson.Gson;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.RemoteSettingsMapper;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateAdvanceNumbersUC_Factory implements Factory<UpdateAdvanceNumbersUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<PosRemoteApi> apiProvider;

  private final Provider<RemoteSettingsMapper> remoteSettingsMapperProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The CoroutineDispatcher type alone does not choose an IO dispatcher; whichever binding backs
   * this provider decides which instance arrives.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UpdateAdvanceNumbersUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<PosRemoteApi> apiProvider,
      Provider<RemoteSettingsMapper> remoteSettingsMapperProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.apiProvider = apiProvider;
    this.remoteSettingsMapperProvider = remoteSettingsMapperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UpdateAdvanceNumbersUC get() {
    // Providers are resolved left to right in constructor-parameter order. Each call builds a new
    // use case, and whether the dependencies are shared between calls depends on each provider's
    // scope.
    return newInstance(dataRepositoryProvider.get(), apiProvider.get(),
        remoteSettingsMapperProvider.get(), settingsRepositoryProvider.get(), gsonProvider.get(),
        ioDispatcherProvider.get());
  }

  public static UpdateAdvanceNumbersUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider, Provider<PosRemoteApi> apiProvider,
      Provider<RemoteSettingsMapper> remoteSettingsMapperProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UpdateAdvanceNumbersUC_Factory(dataRepositoryProvider, apiProvider, remoteSettingsMapperProvider, settingsRepositoryProvider, gsonProvider, ioDispatcherProvider);
  }

  public static UpdateAdvanceNumbersUC newInstance(IDataRepository dataRepository,
      PosRemoteApi api, RemoteSettingsMapper remoteSettingsMapper,
      ISettingsRepository settingsRepository, Gson gson, CoroutineDispatcher ioDispatcher) {
    return new UpdateAdvanceNumbersUC(dataRepository, api, remoteSettingsMapper, settingsRepository, gson, ioDispatcher);
  }
}

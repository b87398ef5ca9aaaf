/*
 * Builds UpdateSaleNumbersUC objects for Dagger from providers of the local data repository,
 * remote POS API, remote settings mapper, settings repository, Gson and a coroutine dispatcher.
 * Construction and create only keep the providers. get() resolves all six in one pass and forwards
 * them to newInstance, the single place that calls the use case constructor. newInstance can be
 * called directly with ready objects.
 */
package com.evdano.mobile.pos.usecase.sync.updatesalenumbers;

import com.google.gson.Gson;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.RemoteSettingsMapper;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UpdateSaleNumbersUC_Factory implements Factory<UpdateSaleNumbersUC> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<PosRemoteApi> apiProvider;

  private final Provider<RemoteSettingsMapper> remoteSettingsMapperProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The dispatcher type alone does not choose an IO dispatcher; the binding behind this provider
   * determines the instance received.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public UpdateSaleNumbersUC_Factory(Provider<IDataRepository> dataRepositoryProvider,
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
  public UpdateSaleNumbersUC get() {
    // The argument order must match the newInstance signature, since several parameters could be
    // swapped only by type. Every call yields a new use case, and sharing of dependencies depends
    // on provider scope.
    return newInstance(dataRepositoryProvider.get(), apiProvider.get(),
        remoteSettingsMapperProvider.get(), settingsRepositoryProvider.get(), gsonProvider.get(),
        ioDispatcherProvider.get());
  }

  public static UpdateSaleNumbersUC_Factory create(
      Provider<IDataRepository> dataRepositoryProvider, Provider<PosRemoteApi> apiProvider,
      Provider<RemoteSettingsMapper> remoteSettingsMapperProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UpdateSaleNumbersUC_Factory(dataRepositoryProvider, apiProvider, remoteSettingsMapperProvider, settingsRepositoryProvider, gsonProvider, ioDispatcherProvider);
  }

  public static UpdateSaleNumbersUC newInstance(IDataRepository dataRepository, PosRemoteApi api,
      RemoteSettingsMapper remoteSettingsMapper, ISettingsRepository settingsRepository,
      Gson gson, CoroutineDispatcher ioDispatcher) {
    return new UpdateSaleNumbersUC(dataRepository, api, remoteSettingsMapper, settingsRepository, gson, ioDispatcher);
  }
}

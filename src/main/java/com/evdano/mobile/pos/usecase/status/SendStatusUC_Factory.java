/*
 * Supplies SendStatusUC to Dagger from seven providers. get() resolves six of them to values but
 * hands the remote API provider itself to the use case, so the API object is obtained only when
 * the use case asks for it. create() wraps the providers in a factory, and newInstance() takes the
 * API provider plus the six resolved values and calls the constructor with them.
 */
package com.evdano.mobile.pos.usecase.status;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.datacart.IEnvironmentInfoRepository;
import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.to.StatusMapper;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.local.ILocalDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SendStatusUC_Factory implements Factory<SendStatusUC> {
  /**
   * Passed on unresolved in get(), so SendStatusUC receives this provider rather than a
   * PosRemoteApi instance.
   */
  private final Provider<PosRemoteApi> apiProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<IEnvironmentInfoRepository> environmentInfoRepositoryProvider;

  private final Provider<StatusMapper> statusMapperProvider;

  private final Provider<ILocalDataRepository> localDataRepositoryProvider;

  /**
   * The dispatcher the use case receives; which one it is depends on the binding behind this
   * provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public SendStatusUC_Factory(Provider<PosRemoteApi> apiProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IEnvironmentInfoRepository> environmentInfoRepositoryProvider,
      Provider<StatusMapper> statusMapperProvider,
      Provider<ILocalDataRepository> localDataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.apiProvider = apiProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.environmentInfoRepositoryProvider = environmentInfoRepositoryProvider;
    this.statusMapperProvider = statusMapperProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public SendStatusUC get() {
    // apiProvider is passed without get(), which works because dagger.internal.Provider extends
    // javax.inject.Provider, the type newInstance() expects for its first parameter.
    return newInstance(apiProvider, dataRepositoryProvider.get(), kkmDeviceManagerProvider.get(), environmentInfoRepositoryProvider.get(), statusMapperProvider.get(), localDataRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static SendStatusUC_Factory create(
      Provider<PosRemoteApi> apiProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IEnvironmentInfoRepository> environmentInfoRepositoryProvider,
      Provider<StatusMapper> statusMapperProvider,
      Provider<ILocalDataRepository> localDataRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new SendStatusUC_Factory(apiProvider, dataRepositoryProvider, kkmDeviceManagerProvider, environmentInfoRepositoryProvider, statusMapperProvider, localDataRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * The first parameter is typed as javax.inject.Provider, so callers outside this factory can
   * pass any such provider, not only Dagger's internal one.
   */
  public static SendStatusUC newInstance(javax.inject.Provider<PosRemoteApi> api,
      IDataRepository dataRepository, IKkmDeviceManager kkmDeviceManager,
      IEnvironmentInfoRepository environmentInfoRepository, StatusMapper statusMapper,
      ILocalDataRepository localDataRepository, CoroutineDispatcher ioDispatcher) {
    return new SendStatusUC(api, dataRepository, kkmDeviceManager, environmentInfoRepository, statusMapper, localDataRepository, ioDispatcher);
  }
}

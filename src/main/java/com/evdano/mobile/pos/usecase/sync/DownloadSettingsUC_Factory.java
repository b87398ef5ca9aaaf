/*
 * Supplies DownloadSettingsUC objects to Dagger from six providers. They are the remote API, two
 * settings mappers, a settings repository, the sync error mapper and the IO dispatcher. Unlike
 * most siblings, it depends on ISettingsRepository instead of IDataRepository. Each get call
 * resolves every provider once and hands the values to newInstance in constructor order.
 */
package com.evdano.mobile.pos.usecase.sync;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.interactor.mappers.CompanySettingsMapper;
import com.evdano.mobile.pos.interactor.mappers.RemoteSettingsMapper;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DownloadSettingsUC_Factory implements Factory<DownloadSettingsUC> {
  private final Provider<PosRemoteApi> remoteApiProvider;

  /**
   * The first of two mappers. Both have distinct types, so swapping the remote and company
   * settings arguments would not compile.
   */
  private final Provider<RemoteSettingsMapper> remoteSettingsMapperProvider;

  private final Provider<CompanySettingsMapper> companySettingsMapperProvider;

  /**
   * The settings repository takes the place that the data repository holds in the assortment,
   * discount and order factories.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<SyncErrorMapper> errorMapperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public DownloadSettingsUC_Factory(Provider<PosRemoteApi> remoteApiProvider,
      Provider<RemoteSettingsMapper> remoteSettingsMapperProvider,
      Provider<CompanySettingsMapper> companySettingsMapperProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<SyncErrorMapper> errorMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.remoteApiProvider = remoteApiProvider;
    this.remoteSettingsMapperProvider = remoteSettingsMapperProvider;
    this.companySettingsMapperProvider = companySettingsMapperProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DownloadSettingsUC get() {
    // The two mapper providers are resolved one after the other, ahead of the repository. All six
    // lookups happen on every call.
    return newInstance(remoteApiProvider.get(), remoteSettingsMapperProvider.get(), companySettingsMapperProvider.get(), settingsRepositoryProvider.get(), errorMapperProvider.get(), ioDispatcherProvider.get());
  }

  public static DownloadSettingsUC_Factory create(Provider<PosRemoteApi> remoteApiProvider,
      Provider<RemoteSettingsMapper> remoteSettingsMapperProvider,
      Provider<CompanySettingsMapper> companySettingsMapperProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<SyncErrorMapper> errorMapperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DownloadSettingsUC_Factory(remoteApiProvider, remoteSettingsMapperProvider, companySettingsMapperProvider, settingsRepositoryProvider, errorMapperProvider, ioDispatcherProvider);
  }

  /**
   * Static construction path. The argument order runs from remote API and mappers, through
   * repository and error mapper, to the dispatcher.
   */
  public static DownloadSettingsUC newInstance(PosRemoteApi remoteApi,
      RemoteSettingsMapper remoteSettingsMapper, CompanySettingsMapper companySettingsMapper,
      ISettingsRepository settingsRepository, SyncErrorMapper errorMapper,
      CoroutineDispatcher ioDispatcher) {
    return new DownloadSettingsUC(remoteApi, remoteSettingsMapper, companySettingsMapper, settingsRepository, errorMapper, ioDispatcher);
  }
}

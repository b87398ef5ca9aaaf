/*
 * Supplies SyncPosApi to Dagger. get() resolves the credentials repository and the
 * RemoteApiManager from their providers and passes them to PosApiModule.Companion.provideSyncApi,
 * whose result becomes the binding.
 */
package com.evdano.mobile.feature_sync.di;

import com.evdano.mobile.api_impl.posapi.endpoints.SyncPosApi;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.settings.remote.ICredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PosApiModule_Companion_ProvideSyncApiFactory implements Factory<SyncPosApi> {
  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  public PosApiModule_Companion_ProvideSyncApiFactory(
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.remoteApiManagerProvider = remoteApiManagerProvider;
  }

  @Override
  public SyncPosApi get() {
    // Both providers are queried on each call, and this factory keeps no instance of its own.
    return provideSyncApi(credentialsRepositoryProvider.get(), remoteApiManagerProvider.get());
  }

  public static PosApiModule_Companion_ProvideSyncApiFactory create(
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider) {
    return new PosApiModule_Companion_ProvideSyncApiFactory(credentialsRepositoryProvider, remoteApiManagerProvider);
  }

  public static SyncPosApi provideSyncApi(ICredentialsRepository credentialsRepository,
      RemoteApiManager apiManager) {
    // A null from the module method makes checkNotNullFromProvides throw NullPointerException
    // instead of injecting null.
    return Preconditions.checkNotNullFromProvides(PosApiModule.Companion.provideSyncApi(credentialsRepository, apiManager));
  }
}

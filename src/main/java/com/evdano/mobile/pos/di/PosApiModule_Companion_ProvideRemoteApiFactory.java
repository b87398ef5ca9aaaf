/*
 * Supplies PosRemoteApi from the PosApiModule companion, which is given the credentials repository
 * and the remote API manager. A get call reads credentialsRepositoryProvider and then
 * remoteApiManagerProvider and hands both to provideRemoteApi; the static create and
 * provideRemoteApi mirror the constructor and get for use without an instance.
 */
package com.evdano.mobile.pos.di;

import com.evdano.mobile.pos.api.remote.PosRemoteApi;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.settings.remote.ICredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PosApiModule_Companion_ProvideRemoteApiFactory implements Factory<PosRemoteApi> {
  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  public PosApiModule_Companion_ProvideRemoteApiFactory(
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.remoteApiManagerProvider = remoteApiManagerProvider;
  }

  @Override
  public PosRemoteApi get() {
    // Each call builds a new result from the companion method, since this factory keeps no
    // reference to an earlier API object.
    return provideRemoteApi(credentialsRepositoryProvider.get(), remoteApiManagerProvider.get());
  }

  public static PosApiModule_Companion_ProvideRemoteApiFactory create(
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider) {
    return new PosApiModule_Companion_ProvideRemoteApiFactory(credentialsRepositoryProvider, remoteApiManagerProvider);
  }

  public static PosRemoteApi provideRemoteApi(ICredentialsRepository credentialsRepository,
      RemoteApiManager remoteApiManager) {
    // A null PosRemoteApi from the companion is turned into an error here, so the value handed to
    // injection sites is never null.
    return Preconditions.checkNotNullFromProvides(PosApiModule.Companion.provideRemoteApi(credentialsRepository, remoteApiManager));
  }
}

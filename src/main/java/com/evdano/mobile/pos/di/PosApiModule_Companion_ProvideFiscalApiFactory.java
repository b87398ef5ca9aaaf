/*
 * Supplies FiscalApiRemoteApi by passing an ICredentialsRepository and a RemoteApiManager to the
 * PosApiModule companion. Each get resolves the credentials provider first, then the manager, and
 * calls provideFiscalApi; the static methods let the API be built from ready values or wrapped as
 * a factory through create.
 */
package com.evdano.mobile.pos.di;

import com.evdano.mobile.pos.api.remote.FiscalApiRemoteApi;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.settings.remote.ICredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PosApiModule_Companion_ProvideFiscalApiFactory implements Factory<FiscalApiRemoteApi> {
  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  public PosApiModule_Companion_ProvideFiscalApiFactory(
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.remoteApiManagerProvider = remoteApiManagerProvider;
  }

  @Override
  public FiscalApiRemoteApi get() {
    // Nothing is cached here, so every get runs provideFiscalApi again with whatever the two
    // providers return at that moment.
    return provideFiscalApi(credentialsRepositoryProvider.get(), remoteApiManagerProvider.get());
  }

  public static PosApiModule_Companion_ProvideFiscalApiFactory create(
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<RemoteApiManager> remoteApiManagerProvider) {
    return new PosApiModule_Companion_ProvideFiscalApiFactory(credentialsRepositoryProvider, remoteApiManagerProvider);
  }

  public static FiscalApiRemoteApi provideFiscalApi(ICredentialsRepository credentialsRepository,
      RemoteApiManager remoteApiManager) {
    // checkNotNullFromProvides throws if the companion returns null, so callers never receive a
    // null fiscal API.
    return Preconditions.checkNotNullFromProvides(PosApiModule.Companion.provideFiscalApi(credentialsRepository, remoteApiManager));
  }
}

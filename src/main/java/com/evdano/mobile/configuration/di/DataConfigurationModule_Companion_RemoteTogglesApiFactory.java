/*
 * Supplies a RemoteTogglesApi by passing a RemoteApiManager and an ICredentialsRepository to
 * DataConfigurationModule.Companion.remoteTogglesApi. get() resolves both providers and then hands
 * off to the static remoteTogglesApi method, which outside callers can also call directly. That
 * static method wraps the module call in a null check.
 */
package com.evdano.mobile.configuration.di;

import com.evdano.mobile.configuration.repository.remote.RemoteTogglesApi;
import com.evdano.mobile.pos.api.remote.RemoteApiManager;
import com.evdano.mobile.settings.remote.ICredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataConfigurationModule_Companion_RemoteTogglesApiFactory implements Factory<RemoteTogglesApi> {
  private final Provider<RemoteApiManager> remoteApiManagerProvider;

  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  public DataConfigurationModule_Companion_RemoteTogglesApiFactory(
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider) {
    this.remoteApiManagerProvider = remoteApiManagerProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
  }

  @Override
  public RemoteTogglesApi get() {
    // The manager is resolved before the credentials, and nothing here caches the resulting API
    // object.
    return remoteTogglesApi(remoteApiManagerProvider.get(), credentialsRepositoryProvider.get());
  }

  public static DataConfigurationModule_Companion_RemoteTogglesApiFactory create(
      Provider<RemoteApiManager> remoteApiManagerProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider) {
    return new DataConfigurationModule_Companion_RemoteTogglesApiFactory(remoteApiManagerProvider, credentialsRepositoryProvider);
  }

  public static RemoteTogglesApi remoteTogglesApi(RemoteApiManager remoteApiManager,
      ICredentialsRepository credentialsRepository) {
    // A null from the module method becomes a NullPointerException here instead of being returned
    // to the caller.
    return Preconditions.checkNotNullFromProvides(DataConfigurationModule.Companion.remoteTogglesApi(remoteApiManager, credentialsRepository));
  }
}

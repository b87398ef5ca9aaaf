/*
 * Dagger factory that assembles a RemoteApiManager from five dependencies: a credentials
 * repository, Gson, a host lookup use case, the module configuration and a log writer. An instance
 * keeps one provider per dependency and resolves them only when get() runs. The static newInstance
 * builds the manager from values already in hand. Both paths end in the same constructor call,
 * with the arguments in the same order.
 */
package com.evdano.mobile.pos.api.remote;

import com.google.gson.Gson;
import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.settings.remote.ICredentialsRepositoryInner;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteApiManager_Factory implements Factory<RemoteApiManager> {
  private final Provider<ICredentialsRepositoryInner> credentialsRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<IGetHostUC> getHostUCProvider;

  private final Provider<ModuleConfiguration> configProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public RemoteApiManager_Factory(Provider<ICredentialsRepositoryInner> credentialsRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<IGetHostUC> getHostUCProvider,
      Provider<ModuleConfiguration> configProvider, Provider<IWriteLogUC> writeLogUCProvider) {
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.getHostUCProvider = getHostUCProvider;
    this.configProvider = configProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public RemoteApiManager get() {
    // Each call asks every provider again and returns a new RemoteApiManager; any reuse of a
    // single manager has to come from how this factory is wrapped, not from this method.
    return newInstance(credentialsRepositoryProvider.get(), gsonProvider.get(), getHostUCProvider.get(), configProvider.get(), writeLogUCProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static RemoteApiManager_Factory create(
      Provider<ICredentialsRepositoryInner> credentialsRepositoryProvider,
      Provider<Gson> gsonProvider, Provider<IGetHostUC> getHostUCProvider,
      Provider<ModuleConfiguration> configProvider, Provider<IWriteLogUC> writeLogUCProvider) {
    return new RemoteApiManager_Factory(credentialsRepositoryProvider, gsonProvider, getHostUCProvider, configProvider, writeLogUCProvider);
  }

  public static RemoteApiManager newInstance(ICredentialsRepositoryInner credentialsRepository,
      Gson gson, IGetHostUC getHostUC, ModuleConfiguration config, IWriteLogUC writeLogUC) {
    return new RemoteApiManager(credentialsRepository, gson, getHostUC, config, writeLogUC);
  }
}

/*
 * Supplies a RealmDataRepository through RealmDataModule.provideRealmDataRepository, built from a
 * Gson, a LogApi and a CoroutineDispatcher. get() fetches each one from its provider and forwards
 * them with the held module, and the result is null-checked. It takes the same inputs as the
 * provideRealmData factory but returns the concrete repository type.
 */
package com.evdano.mobile.pos.di.module;

import com.google.gson.Gson;
import com.evdano.mobile.poscore.local.RealmDataRepository;
import com.evdano.mobile.poscore.local.log.LogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RealmDataModule_ProvideRealmDataRepositoryFactory implements Factory<RealmDataRepository> {
  private final RealmDataModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<LogApi> logApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RealmDataModule_ProvideRealmDataRepositoryFactory(RealmDataModule module,
      Provider<Gson> gsonProvider, Provider<LogApi> logApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.logApiProvider = logApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RealmDataRepository get() {
    // Each call builds through the module again; nothing is stored between calls.
    return provideRealmDataRepository(module, gsonProvider.get(), logApiProvider.get(), ioDispatcherProvider.get());
  }

  public static RealmDataModule_ProvideRealmDataRepositoryFactory create(RealmDataModule module,
      Provider<Gson> gsonProvider, Provider<LogApi> logApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RealmDataModule_ProvideRealmDataRepositoryFactory(module, gsonProvider, logApiProvider, ioDispatcherProvider);
  }

  /**
   * This method is static, so code that holds plain instances rather than providers can use the
   * same null-checked path.
   */
  public static RealmDataRepository provideRealmDataRepository(RealmDataModule instance, Gson gson,
      LogApi logApi, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealmDataRepository(gson, logApi, ioDispatcher));
  }
}

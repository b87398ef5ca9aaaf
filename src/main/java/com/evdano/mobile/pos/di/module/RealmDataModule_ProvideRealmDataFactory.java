/*
 * Supplies a DataRepositoryProvider through RealmDataModule.provideRealmData. A Gson, a LogApi and
 * an IO dispatcher are resolved and passed to that method. Its inputs mirror those of the cloud
 * variant; only the module method differs.
 */
package com.evdano.mobile.pos.di.module;

import com.google.gson.Gson;
import com.evdano.mobile.poscore.local.DataRepositoryProvider;
import com.evdano.mobile.poscore.local.log.LogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RealmDataModule_ProvideRealmDataFactory implements Factory<DataRepositoryProvider> {
  private final RealmDataModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<LogApi> logApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RealmDataModule_ProvideRealmDataFactory(RealmDataModule module,
      Provider<Gson> gsonProvider, Provider<LogApi> logApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.logApiProvider = logApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DataRepositoryProvider get() {
    // Dependencies are resolved on every call in the order gson, logApi, ioDispatcher. Any
    // provider that throws stops the build before the module method runs.
    return provideRealmData(module, gsonProvider.get(), logApiProvider.get(), ioDispatcherProvider.get());
  }

  public static RealmDataModule_ProvideRealmDataFactory create(RealmDataModule module,
      Provider<Gson> gsonProvider, Provider<LogApi> logApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RealmDataModule_ProvideRealmDataFactory(module, gsonProvider, logApiProvider, ioDispatcherProvider);
  }

  public static DataRepositoryProvider provideRealmData(RealmDataModule instance, Gson gson,
      LogApi logApi, CoroutineDispatcher ioDispatcher) {
    // Rejects a null result with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRealmData(gson, logApi, ioDispatcher));
  }
}

/*
 * Supplies a RealmDataRepository through RealmDataModule's cloud method, built from a Gson, a
 * LogApi and a CoroutineDispatcher. get() resolves the three in field order and passes them
 * through the static helper to provideCloudRealmDataRepository, which null-checks the result. It
 * takes the same inputs as the cloud DataRepositoryProvider factory; only the type it yields and
 * the module method it calls differ.
 */
package com.evdano.mobile.pos.di.module;

import com.google.gson.Gson;
import com.evdano.mobile.poscore.local.RealmDataRepository;
import com.evdano.mobile.poscore.local.log.LogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RealmDataModule_ProvideCloudRealmDataRepositoryFactory implements Factory<RealmDataRepository> {
  private final RealmDataModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<LogApi> logApiProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RealmDataModule_ProvideCloudRealmDataRepositoryFactory(RealmDataModule module,
      Provider<Gson> gsonProvider, Provider<LogApi> logApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.logApiProvider = logApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RealmDataRepository get() {
    // Nothing is cached here: each call resolves every provider again and invokes the module
    // method again.
    return provideCloudRealmDataRepository(module, gsonProvider.get(), logApiProvider.get(), ioDispatcherProvider.get());
  }

  public static RealmDataModule_ProvideCloudRealmDataRepositoryFactory create(
      RealmDataModule module, Provider<Gson> gsonProvider, Provider<LogApi> logApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RealmDataModule_ProvideCloudRealmDataRepositoryFactory(module, gsonProvider, logApiProvider, ioDispatcherProvider);
  }

  public static RealmDataRepository provideCloudRealmDataRepository(RealmDataModule instance,
      Gson gson, LogApi logApi, CoroutineDispatcher ioDispatcher) {
    // A null return makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudRealmDataRepository(gson, logApi, ioDispatcher));
  }
}

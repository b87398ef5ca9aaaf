/*
 * Supplies the cloud DataRepositoryProvider. It resolves a Gson, a LogApi and a
 * CoroutineDispatcher and hands them, in that order, with the held RealmDataModule to
 * provideCloudRealmData. It takes the same three inputs as the provideRealmData factory; only the
 * module method called differs. The result is null-checked before use.
 */
package com.evdano.mobile.pos.di.module;

import com.google.gson.Gson;
import com.evdano.mobile.poscore.local.DataRepositoryProvider;
import com.evdano.mobile.poscore.local.log.LogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RealmDataModule_ProvideCloudRealmDataFactory implements Factory<DataRepositoryProvider> {
  private final RealmDataModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<LogApi> logApiProvider;

  /**
   * The dispatcher is named for IO work, but which dispatcher it actually is depends on the
   * binding that supplies it.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RealmDataModule_ProvideCloudRealmDataFactory(RealmDataModule module,
      Provider<Gson> gsonProvider, Provider<LogApi> logApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.logApiProvider = logApiProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public DataRepositoryProvider get() {
    // All three dependencies are fetched again on each get(), so nothing is shared between calls
    // at this level.
    return provideCloudRealmData(module, gsonProvider.get(), logApiProvider.get(), ioDispatcherProvider.get());
  }

  public static RealmDataModule_ProvideCloudRealmDataFactory create(RealmDataModule module,
      Provider<Gson> gsonProvider, Provider<LogApi> logApiProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RealmDataModule_ProvideCloudRealmDataFactory(module, gsonProvider, logApiProvider, ioDispatcherProvider);
  }

  public static DataRepositoryProvider provideCloudRealmData(RealmDataModule instance, Gson gson,
      LogApi logApi, CoroutineDispatcher ioDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideCloudRealmData(gson, logApi, ioDispatcher));
  }
}

/*
 * Builds RealmDataRepository for Dagger by resolving a coroutine dispatcher from a provider and
 * passing it to the repository constructor through newInstance.
 */
package com.evdano.mobile.poscore.local;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RealmDataRepository_Factory implements Factory<RealmDataRepository> {
  /**
   * Source of the dispatcher for each repository built. It is read only in get, never when the
   * factory is created.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RealmDataRepository_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RealmDataRepository get() {
    // A new repository is constructed on every call, using whatever dispatcher the provider
    // returns at that moment.
    return newInstance(ioDispatcherProvider.get());
  }

  public static RealmDataRepository_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RealmDataRepository_Factory(ioDispatcherProvider);
  }

  public static RealmDataRepository newInstance(CoroutineDispatcher ioDispatcher) {
    return new RealmDataRepository(ioDispatcher);
  }
}

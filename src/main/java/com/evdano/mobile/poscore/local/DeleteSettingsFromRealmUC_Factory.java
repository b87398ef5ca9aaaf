/*
 * Supplies DeleteSettingsFromRealmUC instances to Dagger by holding a coroutine dispatcher
 * provider and passing the dispatcher it yields to the use case constructor through newInstance.
 */
package com.evdano.mobile.poscore.local;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DeleteSettingsFromRealmUC_Factory implements Factory<DeleteSettingsFromRealmUC> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public DeleteSettingsFromRealmUC_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DeleteSettingsFromRealmUC get() {
    // Nothing is cached here, so each call reads the provider again and builds a new use case
    // object.
    return newInstance(dispatcherProvider.get());
  }

  public static DeleteSettingsFromRealmUC_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new DeleteSettingsFromRealmUC_Factory(dispatcherProvider);
  }

  public static DeleteSettingsFromRealmUC newInstance(CoroutineDispatcher dispatcher) {
    return new DeleteSettingsFromRealmUC(dispatcher);
  }
}

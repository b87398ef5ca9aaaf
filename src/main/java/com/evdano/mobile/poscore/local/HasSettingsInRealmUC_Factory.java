/*
 * Supplies HasSettingsInRealmUC instances to Dagger by resolving a coroutine dispatcher from its
 * provider and passing it to the use case constructor through newInstance.
 */
package com.evdano.mobile.poscore.local;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HasSettingsInRealmUC_Factory implements Factory<HasSettingsInRealmUC> {
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public HasSettingsInRealmUC_Factory(Provider<CoroutineDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HasSettingsInRealmUC get() {
    // The provider is read on every call and nothing is stored, so each request yields a new
    // HasSettingsInRealmUC.
    return newInstance(dispatcherProvider.get());
  }

  public static HasSettingsInRealmUC_Factory create(
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HasSettingsInRealmUC_Factory(dispatcherProvider);
  }

  public static HasSettingsInRealmUC newInstance(CoroutineDispatcher dispatcher) {
    return new HasSettingsInRealmUC(dispatcher);
  }
}

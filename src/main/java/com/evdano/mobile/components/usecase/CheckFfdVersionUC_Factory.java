/*
 * Builds CheckFfdVersionUC objects for Dagger: get() takes an IKkmPrefHelper and a
 * CoroutineDispatcher from the two stored providers and passes them to newInstance, which calls
 * the use case's constructor.
 */
package com.evdano.mobile.components.usecase;

import com.evdano.mobile.components.common.IKkmPrefHelper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckFfdVersionUC_Factory implements Factory<CheckFfdVersionUC> {
  private final Provider<IKkmPrefHelper> kkmPrefHelperProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CheckFfdVersionUC_Factory(Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.kkmPrefHelperProvider = kkmPrefHelperProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CheckFfdVersionUC get() {
    // Nothing is cached here, so every call asks both providers again and returns a new use case;
    // two calls give two distinct objects.
    return newInstance(kkmPrefHelperProvider.get(), ioDispatcherProvider.get());
  }

  public static CheckFfdVersionUC_Factory create(
      Provider<IKkmPrefHelper> kkmPrefHelperProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CheckFfdVersionUC_Factory(kkmPrefHelperProvider, ioDispatcherProvider);
  }

  // Static route that skips the providers, for callers that already hold both dependencies.
  public static CheckFfdVersionUC newInstance(IKkmPrefHelper kkmPrefHelper,
      CoroutineDispatcher ioDispatcher) {
    return new CheckFfdVersionUC(kkmPrefHelper, ioDispatcher);
  }
}

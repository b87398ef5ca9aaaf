/*
 * Dagger factory for PiotStatusEspAidlUC, built from the ESP AIDL repository and a coroutine
 * dispatcher. The two providers are the only state. get() resolves both, repository first, and
 * newInstance calls the constructor, so every call produces a separate status use case.
 */
package com.evdano.mobile.piot.uc;

import com.evdano.mobile.piot.IEspAidlRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PiotStatusEspAidlUC_Factory implements Factory<PiotStatusEspAidlUC> {
  private final Provider<IEspAidlRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PiotStatusEspAidlUC_Factory(Provider<IEspAidlRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PiotStatusEspAidlUC get() {
    // Each call yields a new status use case; sharing one across callers depends on how the graph
    // scopes this binding, not on this factory.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static PiotStatusEspAidlUC_Factory create(Provider<IEspAidlRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PiotStatusEspAidlUC_Factory(repositoryProvider, dispatcherProvider);
  }

  public static PiotStatusEspAidlUC newInstance(IEspAidlRepository repository,
      CoroutineDispatcher dispatcher) {
    return new PiotStatusEspAidlUC(repository, dispatcher);
  }
}

/*
 * Dagger factory for PiotRefundUC, built from the ESP AIDL repository and a coroutine dispatcher.
 * The constructor and create only keep the providers. get() resolves both, repository first, and
 * newInstance calls the PiotRefundUC constructor, giving a fresh instance on each call.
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
public final class PiotRefundUC_Factory implements Factory<PiotRefundUC> {
  private final Provider<IEspAidlRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PiotRefundUC_Factory(Provider<IEspAidlRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PiotRefundUC get() {
    // There is no caching here, so two get() calls create two PiotRefundUC objects even if the
    // providers return the same repository.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static PiotRefundUC_Factory create(Provider<IEspAidlRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PiotRefundUC_Factory(repositoryProvider, dispatcherProvider);
  }

  public static PiotRefundUC newInstance(IEspAidlRepository repository,
      CoroutineDispatcher dispatcher) {
    return new PiotRefundUC(repository, dispatcher);
  }
}

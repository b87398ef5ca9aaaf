/*
 * Dagger factory for PiotSellUC, built from the ESP AIDL repository and a coroutine dispatcher.
 * The providers are stored at construction. Each get() resolves them and passes the results to
 * newInstance, which calls the PiotSellUC constructor and returns a new object.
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
public final class PiotSellUC_Factory implements Factory<PiotSellUC> {
  private final Provider<IEspAidlRepository> repositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PiotSellUC_Factory(Provider<IEspAidlRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PiotSellUC get() {
    // Repository then dispatcher, matching newInstance and the PiotSellUC constructor; swapping
    // them would not compile because the types differ.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static PiotSellUC_Factory create(Provider<IEspAidlRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PiotSellUC_Factory(repositoryProvider, dispatcherProvider);
  }

  public static PiotSellUC newInstance(IEspAidlRepository repository,
      CoroutineDispatcher dispatcher) {
    return new PiotSellUC(repository, dispatcher);
  }
}

/*
 * Dagger factory for PiotInitEspAidlUC, which takes an IO coroutine dispatcher and the ESP AIDL
 * repository. Each get() reads one value from each stored provider and builds a new use case
 * through newInstance.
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
public final class PiotInitEspAidlUC_Factory implements Factory<PiotInitEspAidlUC> {
  // The dispatcher comes first here, the reverse of the refund, sell and status factories, so the
  // constructor argument order differs between them.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<IEspAidlRepository> espAidlRepositoryProvider;

  public PiotInitEspAidlUC_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<IEspAidlRepository> espAidlRepositoryProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.espAidlRepositoryProvider = espAidlRepositoryProvider;
  }

  @Override
  public PiotInitEspAidlUC get() {
    // Dispatcher then repository, matching newInstance; since the two types differ, a swap would
    // not compile.
    return newInstance(ioDispatcherProvider.get(), espAidlRepositoryProvider.get());
  }

  public static PiotInitEspAidlUC_Factory create(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<IEspAidlRepository> espAidlRepositoryProvider) {
    return new PiotInitEspAidlUC_Factory(ioDispatcherProvider, espAidlRepositoryProvider);
  }

  public static PiotInitEspAidlUC newInstance(CoroutineDispatcher ioDispatcher,
      IEspAidlRepository espAidlRepository) {
    return new PiotInitEspAidlUC(ioDispatcher, espAidlRepository);
  }
}

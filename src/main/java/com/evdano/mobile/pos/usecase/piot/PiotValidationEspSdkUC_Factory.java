/*
 * Builds PiotValidationEspSdkUC from an IPiotSDKProvider, a PiotSDKResultMapper and a coroutine
 * dispatcher. The factory holds three Dagger providers and resolves none of them until get().
 * get() queries them in field order and hands the values to newInstance. Because newInstance calls
 * the constructor each time, every get() yields a separate use case even if the providers return
 * shared objects.
 */
package com.evdano.mobile.pos.usecase.piot;

import com.evdano.mobile.pos.piot.PiotSDKResultMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class PiotValidationEspSdkUC_Factory implements Factory<PiotValidationEspSdkUC> {
  private final Provider<IPiotSDKProvider> piotSdkProvider;

  private final Provider<PiotSDKResultMapper> piotSdkResultMapperProvider;

  /**
   * The dispatcher the binding yields is passed on unchanged; the factory neither picks nor
   * inspects it.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PiotValidationEspSdkUC_Factory(Provider<IPiotSDKProvider> piotSdkProvider,
      Provider<PiotSDKResultMapper> piotSdkResultMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.piotSdkProvider = piotSdkProvider;
    this.piotSdkResultMapperProvider = piotSdkResultMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PiotValidationEspSdkUC get() {
    return newInstance(piotSdkProvider.get(), piotSdkResultMapperProvider.get(), dispatcherProvider.get());
  }

  public static PiotValidationEspSdkUC_Factory create(
      Provider<IPiotSDKProvider> piotSdkProvider,
      Provider<PiotSDKResultMapper> piotSdkResultMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PiotValidationEspSdkUC_Factory(piotSdkProvider, piotSdkResultMapperProvider, dispatcherProvider);
  }

  public static PiotValidationEspSdkUC newInstance(IPiotSDKProvider piotSdkProvider,
      PiotSDKResultMapper piotSdkResultMapper, CoroutineDispatcher dispatcher) {
    return new PiotValidationEspSdkUC(piotSdkProvider, piotSdkResultMapper, dispatcher);
  }
}

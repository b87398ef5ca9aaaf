/*
 * Builds TestSberConnectionUC from five providers: four Sber mappers and a coroutine dispatcher.
 * The mappers cover thrown errors, payment responses, reversal requests and reversal responses.
 * The constructor or create() only stores the providers, and nothing is resolved until get() runs.
 * Each get() then pulls one value from every provider and passes them to newInstance, which calls
 * the constructor and returns a new use case per call.
 */
package com.evdano.mobile.pos.usecase.acquiring.testconnection;

import com.evdano.mobile.acquiring.sber.SberPaymentResponseMapper;
import com.evdano.mobile.acquiring.sber.SberReversalRequestMapper;
import com.evdano.mobile.acquiring.sber.SberReversalResponseMapper;
import com.evdano.mobile.acquiring.sber.SberThrowableMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class TestSberConnectionUC_Factory implements Factory<TestSberConnectionUC> {
  private final Provider<SberThrowableMapper> throwableMapperProvider;

  private final Provider<SberPaymentResponseMapper> paymentResponseMapperProvider;

  private final Provider<SberReversalRequestMapper> reversalRequestMapperProvider;

  private final Provider<SberReversalResponseMapper> reversalResponseMapperProvider;

  /**
   * The dispatcher is the last argument here and in both newInstance and the use case constructor.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TestSberConnectionUC_Factory(Provider<SberThrowableMapper> throwableMapperProvider,
      Provider<SberPaymentResponseMapper> paymentResponseMapperProvider,
      Provider<SberReversalRequestMapper> reversalRequestMapperProvider,
      Provider<SberReversalResponseMapper> reversalResponseMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.throwableMapperProvider = throwableMapperProvider;
    this.paymentResponseMapperProvider = paymentResponseMapperProvider;
    this.reversalRequestMapperProvider = reversalRequestMapperProvider;
    this.reversalResponseMapperProvider = reversalResponseMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TestSberConnectionUC get() {
    // Arguments are fetched left to right in the constructor's order: throwable mapper, payment
    // response mapper, reversal request mapper, reversal response mapper, dispatcher. Because the
    // five parameter types are all distinct, getting this order wrong fails to compile rather than
    // silently swapping mappers.
    return newInstance(throwableMapperProvider.get(), paymentResponseMapperProvider.get(), reversalRequestMapperProvider.get(), reversalResponseMapperProvider.get(), dispatcherProvider.get());
  }

  public static TestSberConnectionUC_Factory create(
      Provider<SberThrowableMapper> throwableMapperProvider,
      Provider<SberPaymentResponseMapper> paymentResponseMapperProvider,
      Provider<SberReversalRequestMapper> reversalRequestMapperProvider,
      Provider<SberReversalResponseMapper> reversalResponseMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TestSberConnectionUC_Factory(throwableMapperProvider, paymentResponseMapperProvider, reversalRequestMapperProvider, reversalResponseMapperProvider, dispatcherProvider);
  }

  public static TestSberConnectionUC newInstance(SberThrowableMapper throwableMapper,
      SberPaymentResponseMapper paymentResponseMapper,
      SberReversalRequestMapper reversalRequestMapper,
      SberReversalResponseMapper reversalResponseMapper, CoroutineDispatcher dispatcher) {
    return new TestSberConnectionUC(throwableMapper, paymentResponseMapper, reversalRequestMapper, reversalResponseMapper, dispatcher);
  }
}

/*
 * Supplies ObserveQrTransactionStatusUC objects to Dagger. A repository provider and a dispatcher
 * provider are stored at construction, and get pulls one value from each and builds the use case
 * through newInstance. No instance is cached here, so each call returns a new object. Whether the
 * repository and dispatcher themselves are shared depends on how their providers are bound.
 */
package com.evdano.mobile.pos.usecase.payment.qr;

import com.evdano.mobile.pos.repository.IQrPaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ObserveQrTransactionStatusUC_Factory implements Factory<ObserveQrTransactionStatusUC> {
  private final Provider<IQrPaymentRepository> qrPaymentRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ObserveQrTransactionStatusUC_Factory(
      Provider<IQrPaymentRepository> qrPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.qrPaymentRepositoryProvider = qrPaymentRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ObserveQrTransactionStatusUC get() {
    // Both providers are read at this moment, not when the factory was constructed.
    return newInstance(qrPaymentRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ObserveQrTransactionStatusUC_Factory create(
      Provider<IQrPaymentRepository> qrPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ObserveQrTransactionStatusUC_Factory(qrPaymentRepositoryProvider, ioDispatcherProvider);
  }

  public static ObserveQrTransactionStatusUC newInstance(IQrPaymentRepository qrPaymentRepository,
      CoroutineDispatcher ioDispatcher) {
    return new ObserveQrTransactionStatusUC(qrPaymentRepository, ioDispatcher);
  }
}

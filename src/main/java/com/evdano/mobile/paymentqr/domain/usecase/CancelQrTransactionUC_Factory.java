/*
 * Builds a CancelQrTransactionUC from a repository and a coroutine dispatcher, each fetched from
 * its own Provider. get resolves both providers and passes them to newInstance, which calls the
 * constructor. create is a static way to build the factory itself.
 */
package com.evdano.mobile.paymentqr.domain.usecase;

import com.evdano.mobile.paymentqr.data.repository.IQrPaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CancelQrTransactionUC_Factory implements Factory<CancelQrTransactionUC> {
  private final Provider<IQrPaymentRepository> qrPaymentRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CancelQrTransactionUC_Factory(Provider<IQrPaymentRepository> qrPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.qrPaymentRepositoryProvider = qrPaymentRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CancelQrTransactionUC get() {
    // Each call resolves both providers again and returns a new use case; nothing is cached here.
    // The repository is resolved first, because Java evaluates arguments left to right.
    return newInstance(qrPaymentRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CancelQrTransactionUC_Factory create(
      Provider<IQrPaymentRepository> qrPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CancelQrTransactionUC_Factory(qrPaymentRepositoryProvider, ioDispatcherProvider);
  }

  public static CancelQrTransactionUC newInstance(IQrPaymentRepository qrPaymentRepository,
      CoroutineDispatcher ioDispatcher) {
    return new CancelQrTransactionUC(qrPaymentRepository, ioDispatcher);
  }
}

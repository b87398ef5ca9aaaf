/*
 * Builds CancelQrTransactionUC objects for Dagger from two providers: a QR payment repository and
 * a coroutine dispatcher. get resolves both providers on each call and hands them to newInstance.
 * newInstance can also be called directly when the caller already holds both values. create is the
 * static entry point that wraps the providers in a new factory.
 */
package com.evdano.mobile.pos.usecase.payment.qr;

import com.evdano.mobile.pos.repository.IQrPaymentRepository;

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
    // Arguments go in constructor order, with the repository first and the dispatcher second.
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

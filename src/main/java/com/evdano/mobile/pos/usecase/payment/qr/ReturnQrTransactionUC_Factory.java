/*
 * Builds ReturnQrTransactionUC from a QR payment repository and a coroutine dispatcher, both
 * supplied through Dagger providers. create and the constructor only capture the providers, so
 * building the factory does no work. get() resolves both providers on every call and passes the
 * results to newInstance, which calls the use case constructor with the same argument order.
 */
package com.evdano.mobile.pos.usecase.payment.qr;

import com.evdano.mobile.pos.repository.IQrPaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReturnQrTransactionUC_Factory implements Factory<ReturnQrTransactionUC> {
  private final Provider<IQrPaymentRepository> qrPaymentRepositoryProvider;

  /**
   * Resolved on each get() call. Whatever dispatcher the provider yields is passed on without any
   * check.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ReturnQrTransactionUC_Factory(
      Provider<IQrPaymentRepository> qrPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.qrPaymentRepositoryProvider = qrPaymentRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ReturnQrTransactionUC get() {
    return newInstance(qrPaymentRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ReturnQrTransactionUC_Factory create(
      Provider<IQrPaymentRepository> qrPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReturnQrTransactionUC_Factory(qrPaymentRepositoryProvider, ioDispatcherProvider);
  }

  public static ReturnQrTransactionUC newInstance(IQrPaymentRepository qrPaymentRepository,
      CoroutineDispatcher ioDispatcher) {
    return new ReturnQrTransactionUC(qrPaymentRepository, ioDispatcher);
  }
}

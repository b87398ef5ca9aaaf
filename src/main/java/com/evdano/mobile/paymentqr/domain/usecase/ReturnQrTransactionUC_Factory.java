/*
 * Creates ReturnQrTransactionUC objects on demand from a repository and a coroutine dispatcher
 * supplied by Providers. create and the constructor only store the providers; get does the
 * resolving and leaves construction to newInstance.
 */
package com.evdano.mobile.paymentqr.domain.usecase;

import com.evdano.mobile.paymentqr.data.repository.IQrPaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReturnQrTransactionUC_Factory implements Factory<ReturnQrTransactionUC> {
  private final Provider<IQrPaymentRepository> qrPaymentRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ReturnQrTransactionUC_Factory(Provider<IQrPaymentRepository> qrPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.qrPaymentRepositoryProvider = qrPaymentRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ReturnQrTransactionUC get() {
    // Both providers are queried on every call, repository first, and a new use case is returned
    // each time.
    return newInstance(qrPaymentRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ReturnQrTransactionUC_Factory create(
      Provider<IQrPaymentRepository> qrPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ReturnQrTransactionUC_Factory(qrPaymentRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Builds the use case directly from dependencies that are already resolved, with no providers
   * involved.
   */
  public static ReturnQrTransactionUC newInstance(IQrPaymentRepository qrPaymentRepository,
      CoroutineDispatcher ioDispatcher) {
    return new ReturnQrTransactionUC(qrPaymentRepository, ioDispatcher);
  }
}

/*
 * Produces ObserveQrTransactionStatusUC objects from a repository provider and a coroutine
 * dispatcher provider. The two providers are stored at construction and read only when get runs,
 * so building the factory does not yet resolve either dependency.
 */
package com.evdano.mobile.paymentqr.domain.usecase;

import com.evdano.mobile.paymentqr.data.repository.IQrPaymentRepository;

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
    // Resolves the repository, then the dispatcher, and hands both to newInstance; each call
    // yields a distinct use case object.
    return newInstance(qrPaymentRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static ObserveQrTransactionStatusUC_Factory create(
      Provider<IQrPaymentRepository> qrPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ObserveQrTransactionStatusUC_Factory(qrPaymentRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Static entry that needs no factory object, for callers already holding both dependencies.
   */
  public static ObserveQrTransactionStatusUC newInstance(IQrPaymentRepository qrPaymentRepository,
      CoroutineDispatcher ioDispatcher) {
    return new ObserveQrTransactionStatusUC(qrPaymentRepository, ioDispatcher);
  }
}

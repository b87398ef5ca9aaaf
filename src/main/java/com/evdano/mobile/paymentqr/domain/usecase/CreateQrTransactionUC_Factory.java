/*
 * Supplies CreateQrTransactionUC instances built from a repository and a coroutine dispatcher,
 * both held as Providers. Callers either keep a factory made by create and call get, or pass ready
 * dependencies to newInstance, which skips the providers.
 */
package com.evdano.mobile.paymentqr.domain.usecase;

import com.evdano.mobile.paymentqr.data.repository.IQrPaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CreateQrTransactionUC_Factory implements Factory<CreateQrTransactionUC> {
  private final Provider<IQrPaymentRepository> qrPaymentRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CreateQrTransactionUC_Factory(Provider<IQrPaymentRepository> qrPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.qrPaymentRepositoryProvider = qrPaymentRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CreateQrTransactionUC get() {
    // Returns a new use case on every call. Both providers are resolved each time, repository
    // before dispatcher, and the result is not kept.
    return newInstance(qrPaymentRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CreateQrTransactionUC_Factory create(
      Provider<IQrPaymentRepository> qrPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateQrTransactionUC_Factory(qrPaymentRepositoryProvider, ioDispatcherProvider);
  }

  /**
   * Passes its arguments straight to the constructor with no checks.
   */
  public static CreateQrTransactionUC newInstance(IQrPaymentRepository qrPaymentRepository,
      CoroutineDispatcher ioDispatcher) {
    return new CreateQrTransactionUC(qrPaymentRepository, ioDispatcher);
  }
}

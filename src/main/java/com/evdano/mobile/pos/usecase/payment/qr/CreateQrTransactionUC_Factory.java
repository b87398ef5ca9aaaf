/*
 * Produces CreateQrTransactionUC objects for Dagger. The factory keeps a repository provider and a
 * dispatcher provider, and every get call reads both and forwards them through newInstance, so a
 * new use case is built for each request. create and newInstance give static ways to get a factory
 * from providers or a use case from ready values.
 */
package com.evdano.mobile.pos.usecase.payment.qr;

import com.evdano.mobile.pos.repository.IQrPaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CreateQrTransactionUC_Factory implements Factory<CreateQrTransactionUC> {
  private final Provider<IQrPaymentRepository> qrPaymentRepositoryProvider;

  /**
   * The dispatcher is passed unchanged to the use case; nothing here decides which dispatcher is
   * bound.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CreateQrTransactionUC_Factory(Provider<IQrPaymentRepository> qrPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.qrPaymentRepositoryProvider = qrPaymentRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CreateQrTransactionUC get() {
    return newInstance(qrPaymentRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static CreateQrTransactionUC_Factory create(
      Provider<IQrPaymentRepository> qrPaymentRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CreateQrTransactionUC_Factory(qrPaymentRepositoryProvider, ioDispatcherProvider);
  }

  public static CreateQrTransactionUC newInstance(IQrPaymentRepository qrPaymentRepository,
      CoroutineDispatcher ioDispatcher) {
    return new CreateQrTransactionUC(qrPaymentRepository, ioDispatcher);
  }
}

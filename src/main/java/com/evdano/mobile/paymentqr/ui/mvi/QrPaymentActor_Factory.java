/*
 * Builds QrPaymentActor instances for Dagger by holding one Provider per constructor dependency
 * and resolving those providers on demand. The graph hands the seven providers in through create()
 * or the constructor. Each get() call then asks every provider for a value and passes the results
 * to newInstance(), which calls the actor's constructor. The factory keeps no instance of its own,
 * so whether callers share one actor depends on how the binding that uses it is scoped.
 */
package com.evdano.mobile.paymentqr.ui.mvi;

import com.evdano.mobile.datacart.IChequeRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.paymentqr.domain.usecase.ICancelQrTransactionUC;
import com.evdano.mobile.paymentqr.domain.usecase.ICreateQrTransactionUC;
import com.evdano.mobile.paymentqr.domain.usecase.IObserveQrTransactionStatusUC;
import com.evdano.mobile.pos.utils.PosapErrorMapper;
import com.evdano.mobile.sharedprocessing.usecase.IInitQrProcessingUC;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QrPaymentActor_Factory implements Factory<QrPaymentActor> {
  /**
   * The providers are stored unresolved, so dependencies are fetched only when get() runs and not
   * when the graph is assembled.
   */
  private final Provider<IObserveQrTransactionStatusUC> observeQrTransactionStatusUcProvider;

  private final Provider<ICreateQrTransactionUC> createQrTransactionUcProvider;

  private final Provider<ICancelQrTransactionUC> cancelQrTransactionUcProvider;

  private final Provider<PosapErrorMapper> posapErrorMapperProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  private final Provider<IChequeRepository> chequeRepositoryProvider;

  private final Provider<IInitQrProcessingUC> initQrProcessingUCProvider;

  public QrPaymentActor_Factory(
      Provider<IObserveQrTransactionStatusUC> observeQrTransactionStatusUcProvider,
      Provider<ICreateQrTransactionUC> createQrTransactionUcProvider,
      Provider<ICancelQrTransactionUC> cancelQrTransactionUcProvider,
      Provider<PosapErrorMapper> posapErrorMapperProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IInitQrProcessingUC> initQrProcessingUCProvider) {
    this.observeQrTransactionStatusUcProvider = observeQrTransactionStatusUcProvider;
    this.createQrTransactionUcProvider = createQrTransactionUcProvider;
    this.cancelQrTransactionUcProvider = cancelQrTransactionUcProvider;
    this.posapErrorMapperProvider = posapErrorMapperProvider;
    this.writeLogUCProvider = writeLogUCProvider;
    this.chequeRepositoryProvider = chequeRepositoryProvider;
    this.initQrProcessingUCProvider = initQrProcessingUCProvider;
  }

  @Override
  public QrPaymentActor get() {
    // Java evaluates these arguments left to right, so the providers are queried in constructor
    // order. If one provider throws, the later providers are never called and no actor is created.
    return newInstance(observeQrTransactionStatusUcProvider.get(), createQrTransactionUcProvider.get(), cancelQrTransactionUcProvider.get(), posapErrorMapperProvider.get(), writeLogUCProvider.get(), chequeRepositoryProvider.get(), initQrProcessingUCProvider.get());
  }

  public static QrPaymentActor_Factory create(
      Provider<IObserveQrTransactionStatusUC> observeQrTransactionStatusUcProvider,
      Provider<ICreateQrTransactionUC> createQrTransactionUcProvider,
      Provider<ICancelQrTransactionUC> cancelQrTransactionUcProvider,
      Provider<PosapErrorMapper> posapErrorMapperProvider,
      Provider<IWriteLogUC> writeLogUCProvider,
      Provider<IChequeRepository> chequeRepositoryProvider,
      Provider<IInitQrProcessingUC> initQrProcessingUCProvider) {
    // Static entry point for wiring the graph; it only stores the providers and resolves none of
    // them.
    return new QrPaymentActor_Factory(observeQrTransactionStatusUcProvider, createQrTransactionUcProvider, cancelQrTransactionUcProvider, posapErrorMapperProvider, writeLogUCProvider, chequeRepositoryProvider, initQrProcessingUCProvider);
  }

  public static QrPaymentActor newInstance(
      IObserveQrTransactionStatusUC observeQrTransactionStatusUc,
      ICreateQrTransactionUC createQrTransactionUc, ICancelQrTransactionUC cancelQrTransactionUc,
      PosapErrorMapper posapErrorMapper, IWriteLogUC writeLogUC,
      IChequeRepository chequeRepository, IInitQrProcessingUC initQrProcessingUC) {
    // Arguments are passed by position and must follow QrPaymentActor's constructor order. A
    // caller that already holds concrete dependencies can call this directly and skip the
    // providers.
    return new QrPaymentActor(observeQrTransactionStatusUc, createQrTransactionUc, cancelQrTransactionUc, posapErrorMapper, writeLogUC, chequeRepository, initQrProcessingUC);
  }
}

/*
 * Builds a QrPaymentActor on demand for Dagger. get() pulls one instance each of the
 * status-observing, creating and cancelling QR transaction use cases, plus the error mapper, from
 * its providers. It hands them with the stored ActorModule to the static qrPaymentActor, which
 * calls the module's own qrPaymentActor method. The static create and qrPaymentActor methods let
 * callers build the factory without new, or build the actor without going through providers. No
 * instance is cached here, so each get() runs the module method again.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.common.extensions.PosapErrorMapper;
import com.evdano.mobile.pos.usecase.payment.qr.ICancelQrTransactionUC;
import com.evdano.mobile.pos.usecase.payment.qr.ICreateQrTransactionUC;
import com.evdano.mobile.pos.usecase.payment.qr.IObserveQrTransactionStatusUC;
import com.evdano.mobile.pos.view.payment.qr.feature.QrPaymentActor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActorModule_QrPaymentActorFactory implements Factory<QrPaymentActor> {
  /**
   * The module's qrPaymentActor method does the actual construction. The constructor stores it
   * without a null check, so a null module fails only when get() runs.
   */
  private final ActorModule module;

  private final Provider<IObserveQrTransactionStatusUC> observeQrTransactionStatusUcProvider;

  private final Provider<ICreateQrTransactionUC> createQrTransactionUcProvider;

  private final Provider<ICancelQrTransactionUC> cancelQrTransactionUcProvider;

  private final Provider<PosapErrorMapper> posapErrorMapperProvider;

  public ActorModule_QrPaymentActorFactory(
      ActorModule module,
      Provider<IObserveQrTransactionStatusUC> observeQrTransactionStatusUcProvider,
      Provider<ICreateQrTransactionUC> createQrTransactionUcProvider,
      Provider<ICancelQrTransactionUC> cancelQrTransactionUcProvider,
      Provider<PosapErrorMapper> posapErrorMapperProvider) {
    this.module = module;
    this.observeQrTransactionStatusUcProvider = observeQrTransactionStatusUcProvider;
    this.createQrTransactionUcProvider = createQrTransactionUcProvider;
    this.cancelQrTransactionUcProvider = cancelQrTransactionUcProvider;
    this.posapErrorMapperProvider = posapErrorMapperProvider;
  }

  @Override
  public QrPaymentActor get() {
    // Arguments are evaluated left to right, so the providers are queried in parameter order. If
    // one throws, the later providers and the module method are never reached.
    return qrPaymentActor(
        module,
        observeQrTransactionStatusUcProvider.get(),
        createQrTransactionUcProvider.get(),
        cancelQrTransactionUcProvider.get(),
        posapErrorMapperProvider.get());
  }

  public static ActorModule_QrPaymentActorFactory create(
      ActorModule module,
      Provider<IObserveQrTransactionStatusUC> observeQrTransactionStatusUcProvider,
      Provider<ICreateQrTransactionUC> createQrTransactionUcProvider,
      Provider<ICancelQrTransactionUC> cancelQrTransactionUcProvider,
      Provider<PosapErrorMapper> posapErrorMapperProvider) {
    return new ActorModule_QrPaymentActorFactory(
        module,
        observeQrTransactionStatusUcProvider,
        createQrTransactionUcProvider,
        cancelQrTransactionUcProvider,
        posapErrorMapperProvider);
  }

  public static QrPaymentActor qrPaymentActor(
      ActorModule instance,
      IObserveQrTransactionStatusUC observeQrTransactionStatusUC,
      ICreateQrTransactionUC createQrTransactionUC,
      ICancelQrTransactionUC cancelQrTransactionUC,
      PosapErrorMapper posapErrorMapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of this method never receive null.
    return Preconditions.checkNotNullFromProvides(
        instance.qrPaymentActor(
            observeQrTransactionStatusUC,
            createQrTransactionUC,
            cancelQrTransactionUC,
            posapErrorMapper));
  }
}

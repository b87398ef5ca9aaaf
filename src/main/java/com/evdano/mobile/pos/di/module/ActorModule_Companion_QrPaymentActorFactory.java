/*
 * Builds a QrPaymentActor from the use cases for observing, creating and cancelling a QR
 * transaction plus a PosapErrorMapper, by calling ActorModule.Companion.qrPaymentActor. The four
 * providers are held unchanged until get, which queries each one and passes the values to the
 * static qrPaymentActor method. That method throws if the module returns null. Nothing is cached,
 * so each get yields whatever the module builds on that call.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.common.extensions.PosapErrorMapper;
import com.evdano.mobile.pos.usecase.payment.qr.ICancelQrTransactionUC;
import com.evdano.mobile.pos.usecase.payment.qr.ICreateQrTransactionUC;
import com.evdano.mobile.pos.usecase.payment.qr.IObserveQrTransactionStatusUC;
import com.evdano.mobile.pos.view.payment.qr.feature.QrPaymentActor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ActorModule_Companion_QrPaymentActorFactory implements Factory<QrPaymentActor> {
  private final Provider<IObserveQrTransactionStatusUC> observeQrTransactionStatusUcProvider;

  private final Provider<ICreateQrTransactionUC> createQrTransactionUcProvider;

  private final Provider<ICancelQrTransactionUC> cancelQrTransactionUcProvider;

  private final Provider<PosapErrorMapper> posapErrorMapperProvider;

  public ActorModule_Companion_QrPaymentActorFactory(
      Provider<IObserveQrTransactionStatusUC> observeQrTransactionStatusUcProvider,
      Provider<ICreateQrTransactionUC> createQrTransactionUcProvider,
      Provider<ICancelQrTransactionUC> cancelQrTransactionUcProvider,
      Provider<PosapErrorMapper> posapErrorMapperProvider) {
    this.observeQrTransactionStatusUcProvider = observeQrTransactionStatusUcProvider;
    this.createQrTransactionUcProvider = createQrTransactionUcProvider;
    this.cancelQrTransactionUcProvider = cancelQrTransactionUcProvider;
    this.posapErrorMapperProvider = posapErrorMapperProvider;
  }

  @Override
  public QrPaymentActor get() {
    // Arguments are evaluated left to right, so the observe use case is obtained first and the
    // error mapper last; an exception from any provider aborts before the module is called.
    return qrPaymentActor(observeQrTransactionStatusUcProvider.get(), createQrTransactionUcProvider.get(), cancelQrTransactionUcProvider.get(), posapErrorMapperProvider.get());
  }

  public static ActorModule_Companion_QrPaymentActorFactory create(
      Provider<IObserveQrTransactionStatusUC> observeQrTransactionStatusUcProvider,
      Provider<ICreateQrTransactionUC> createQrTransactionUcProvider,
      Provider<ICancelQrTransactionUC> cancelQrTransactionUcProvider,
      Provider<PosapErrorMapper> posapErrorMapperProvider) {
    return new ActorModule_Companion_QrPaymentActorFactory(observeQrTransactionStatusUcProvider, createQrTransactionUcProvider, cancelQrTransactionUcProvider, posapErrorMapperProvider);
  }

  /**
   * Can be called directly with ready values, bypassing the providers; a null return from the
   * module becomes a NullPointerException.
   */
  public static QrPaymentActor qrPaymentActor(IObserveQrTransactionStatusUC observeQrTransactionStatusUc,
      ICreateQrTransactionUC createQrTransactionUc, ICancelQrTransactionUC cancelQrTransactionUc,
      PosapErrorMapper posapErrorMapper) {
    return Preconditions.checkNotNullFromProvides(ActorModule.Companion.qrPaymentActor(observeQrTransactionStatusUc, createQrTransactionUc, cancelQrTransactionUc, posapErrorMapper));
  }
}

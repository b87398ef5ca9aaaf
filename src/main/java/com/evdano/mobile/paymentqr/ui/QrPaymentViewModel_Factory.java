/*
 * Builds QrPaymentViewModel from two provider-backed dependencies, a view state mapper and an
 * actor, plus a SavedStateHandle that the caller passes to get. Because get takes that argument,
 * the class does not implement the no-argument Factory interface.
 */
package com.evdano.mobile.paymentqr.ui;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.paymentqr.ui.mvi.QrPaymentActor;

import dagger.internal.Provider;

public final class QrPaymentViewModel_Factory {
  private final Provider<QrPaymentViewStateMapper> viewStateMapperProvider;

  private final Provider<QrPaymentActor> actorProvider;

  public QrPaymentViewModel_Factory(Provider<QrPaymentViewStateMapper> viewStateMapperProvider,
      Provider<QrPaymentActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * The handle comes from the caller, while mapper and actor are resolved from their providers, so
   * each call makes a new view model.
   */
  public QrPaymentViewModel get(SavedStateHandle savedState) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedState);
  }

  public static QrPaymentViewModel_Factory create(
      Provider<QrPaymentViewStateMapper> viewStateMapperProvider,
      Provider<QrPaymentActor> actorProvider) {
    return new QrPaymentViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static QrPaymentViewModel newInstance(QrPaymentViewStateMapper viewStateMapper,
      QrPaymentActor actor, SavedStateHandle savedState) {
    return new QrPaymentViewModel(viewStateMapper, actor, savedState);
  }
}

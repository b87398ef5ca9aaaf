/*
 * Builds ChoosePaymentViewModel objects whose mapper and actor come from providers, while the
 * SavedStateHandle is given on each call. Because of that runtime argument, get takes a parameter
 * and is reached through ChoosePaymentViewModel_Factory_Impl.
 */
package com.evdano.mobile.pos.view.payment.choosepayment;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.payment.choosepayment.mvi.ChoosePaymentActor;

import dagger.internal.Provider;

public final class ChoosePaymentViewModel_Factory {
  private final Provider<ChoosePaymentNewViewStateMapper> viewStateMapperProvider;

  private final Provider<ChoosePaymentActor> actorProvider;

  public ChoosePaymentViewModel_Factory(
      Provider<ChoosePaymentNewViewStateMapper> viewStateMapperProvider,
      Provider<ChoosePaymentActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * A new view model is made on every call, with a fresh value taken from both providers.
   */
  public ChoosePaymentViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedStateHandle);
  }

  public static ChoosePaymentViewModel_Factory create(
      Provider<ChoosePaymentNewViewStateMapper> viewStateMapperProvider,
      Provider<ChoosePaymentActor> actorProvider) {
    return new ChoosePaymentViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static ChoosePaymentViewModel newInstance(ChoosePaymentNewViewStateMapper viewStateMapper,
      ChoosePaymentActor actor, SavedStateHandle savedStateHandle) {
    return new ChoosePaymentViewModel(viewStateMapper, actor, savedStateHandle);
  }
}

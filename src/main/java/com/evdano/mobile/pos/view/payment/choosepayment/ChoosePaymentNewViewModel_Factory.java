/*
 * Assisted-injection factory for the payment choice view model: the view-state mapper and the
 * actor come from Dagger providers, while the SavedStateHandle is supplied by the caller at
 * creation time. get pulls fresh values from both providers on each call and passes them with the
 * handle to newInstance.
 */
package com.evdano.mobile.pos.view.payment.choosepayment;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.payment.choosepayment.mvi.ChoosePaymentNewActor;

import dagger.internal.Provider;

/**
 * Implements no Dagger factory interface because get needs a runtime argument; the Impl class
 * adapts it to the view model's Factory interface.
 */
public final class ChoosePaymentNewViewModel_Factory {
  private final Provider<ChoosePaymentNewViewStateMapper> viewStateMapperProvider;

  private final Provider<ChoosePaymentNewActor> actorProvider;

  public ChoosePaymentNewViewModel_Factory(
      Provider<ChoosePaymentNewViewStateMapper> viewStateMapperProvider,
      Provider<ChoosePaymentNewActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  public ChoosePaymentNewViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedStateHandle);
  }

  public static ChoosePaymentNewViewModel_Factory create(
      Provider<ChoosePaymentNewViewStateMapper> viewStateMapperProvider,
      Provider<ChoosePaymentNewActor> actorProvider) {
    return new ChoosePaymentNewViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  /**
   * Builds the view model from already resolved values, with no provider involved.
   */
  public static ChoosePaymentNewViewModel newInstance(ChoosePaymentNewViewStateMapper viewStateMapper,
      ChoosePaymentNewActor actor, SavedStateHandle savedStateHandle) {
    return new ChoosePaymentNewViewModel(viewStateMapper, actor, savedStateHandle);
  }
}

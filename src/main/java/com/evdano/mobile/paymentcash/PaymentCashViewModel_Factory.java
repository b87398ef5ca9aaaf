/*
 * Builds PaymentCashViewModel instances that need a SavedStateHandle supplied at call time, plus
 * an actor from a provider. PaymentCashViewModel_Factory_Impl wraps this class to expose that call
 * through PaymentCashViewModel.Factory.
 */
package com.evdano.mobile.paymentcash;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.paymentcash.mvi.PaymentCashActor;

import dagger.internal.Provider;

public final class PaymentCashViewModel_Factory {
  private final Provider<PaymentCashActor> actorProvider;

  public PaymentCashViewModel_Factory(Provider<PaymentCashActor> actorProvider) {
    this.actorProvider = actorProvider;
  }

  public PaymentCashViewModel get(SavedStateHandle savedStateHandle) {
    // Every view model built here gets a freshly requested actor.
    return newInstance(actorProvider.get(), savedStateHandle);
  }

  public static PaymentCashViewModel_Factory create(Provider<PaymentCashActor> actorProvider) {
    return new PaymentCashViewModel_Factory(actorProvider);
  }

  public static PaymentCashViewModel newInstance(PaymentCashActor actor,
      SavedStateHandle savedStateHandle) {
    return new PaymentCashViewModel(actor, savedStateHandle);
  }
}

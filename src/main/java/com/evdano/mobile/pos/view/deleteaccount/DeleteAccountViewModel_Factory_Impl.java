/*
 * Exposes DeleteAccountViewModel_Factory through the DeleteAccountViewModel.Factory interface, so
 * code holding only a SavedStateHandle can obtain a view model. Each static method wraps one new
 * adapter in InstanceFactory, giving a provider that returns that same adapter every time. One is
 * typed as a javax.inject Provider and the other as a dagger.internal Provider.
 */
package com.evdano.mobile.pos.view.deleteaccount;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DeleteAccountViewModel_Factory_Impl implements DeleteAccountViewModel.Factory {
  private final DeleteAccountViewModel_Factory delegateFactory;

  DeleteAccountViewModel_Factory_Impl(DeleteAccountViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DeleteAccountViewModel create(SavedStateHandle state) {
    return delegateFactory.get(state);
  }

  public static Provider<DeleteAccountViewModel.Factory> create(
      DeleteAccountViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteAccountViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<DeleteAccountViewModel.Factory> createFactoryProvider(
      DeleteAccountViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new DeleteAccountViewModel_Factory_Impl(delegateFactory));
  }
}

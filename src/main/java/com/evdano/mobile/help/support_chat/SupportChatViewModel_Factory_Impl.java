/*
 * Adapts SupportChatViewModel_Factory to the SupportChatViewModel.Factory interface, passing each
 * SavedStateHandle straight to the delegate's get.
 */
package com.evdano.mobile.help.support_chat;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportChatViewModel_Factory_Impl implements SupportChatViewModel.Factory {
  private final SupportChatViewModel_Factory delegateFactory;

  SupportChatViewModel_Factory_Impl(SupportChatViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SupportChatViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<SupportChatViewModel.Factory> create(
      SupportChatViewModel_Factory delegateFactory) {
    // InstanceFactory returns this one adapter from every get; this variant returns a javax.inject
    // Provider, and the next returns a dagger.internal Provider around an identical adapter.
    return InstanceFactory.create(new SupportChatViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SupportChatViewModel.Factory> createFactoryProvider(
      SupportChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SupportChatViewModel_Factory_Impl(delegateFactory));
  }
}

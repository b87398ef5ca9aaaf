/*
 * Adapts SupportChatViewModel_Factory to the SupportChatViewModel.Factory interface, so callers
 * supply only a SavedStateHandle; create(savedState) forwards to the delegate's get.
 */
package com.evdano.mobile.pos.view.help.support_chat;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SupportChatViewModel_Factory_Impl implements SupportChatViewModel.Factory {
  private final SupportChatViewModel_Factory delegateFactory;

  SupportChatViewModel_Factory_Impl(SupportChatViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SupportChatViewModel create(SavedStateHandle savedState) {
    return delegateFactory.get(savedState);
  }

  /**
   * Both static methods wrap a new adapter in an InstanceFactory. One returns it as a
   * javax.inject.Provider and the other as Dagger's internal Provider, so either provider type can
   * be wired in.
   */
  public static Provider<SupportChatViewModel.Factory> create(
      SupportChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SupportChatViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<SupportChatViewModel.Factory> createFactoryProvider(
      SupportChatViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new SupportChatViewModel_Factory_Impl(delegateFactory));
  }
}

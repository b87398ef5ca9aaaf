/*
 * Builds a SupportChatCoordinator from the SupportChatFragment supplied by its provider: get()
 * pulls a fragment and passes it to newInstance. The static create and newInstance methods let
 * callers build the factory or the coordinator without an existing instance.
 */
package com.evdano.mobile.pos.view.help.support_chat;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SupportChatCoordinator_Factory implements Factory<SupportChatCoordinator> {
  private final Provider<SupportChatFragment> fragmentProvider;

  public SupportChatCoordinator_Factory(Provider<SupportChatFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SupportChatCoordinator get() {
    // A new coordinator is constructed on every get() call, because this factory keeps no cached
    // instance.
    return newInstance(fragmentProvider.get());
  }

  public static SupportChatCoordinator_Factory create(Provider<SupportChatFragment> fragmentProvider) {
    return new SupportChatCoordinator_Factory(fragmentProvider);
  }

  public static SupportChatCoordinator newInstance(SupportChatFragment fragment) {
    return new SupportChatCoordinator(fragment);
  }
}

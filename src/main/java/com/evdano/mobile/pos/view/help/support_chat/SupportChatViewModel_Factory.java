/*
 * Builds SupportChatViewModel with its mapper and actor taken from Dagger providers, while the
 * caller passes the SavedStateHandle into each get call. Because of that extra argument, the class
 * does not implement Dagger's Factory interface.
 */
package com.evdano.mobile.pos.view.help.support_chat;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.help.support_chat.mvi.SupportChatActor;

import dagger.internal.Provider;

public final class SupportChatViewModel_Factory {
  private final Provider<SupportChatViewStateMapper> viewStateMapperProvider;

  private final Provider<SupportChatActor> actorProvider;

  public SupportChatViewModel_Factory(Provider<SupportChatViewStateMapper> viewStateMapperProvider,
      Provider<SupportChatActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * Each call pulls fresh values from both providers and builds a new view model around the given
   * saved state.
   */
  public SupportChatViewModel get(SavedStateHandle savedState) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedState);
  }

  public static SupportChatViewModel_Factory create(
      Provider<SupportChatViewStateMapper> viewStateMapperProvider,
      Provider<SupportChatActor> actorProvider) {
    return new SupportChatViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static SupportChatViewModel newInstance(SupportChatViewStateMapper viewStateMapper,
      SupportChatActor actor, SavedStateHandle savedState) {
    return new SupportChatViewModel(viewStateMapper, actor, savedState);
  }
}

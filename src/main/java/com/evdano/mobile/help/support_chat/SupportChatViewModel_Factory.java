/*
 * Builds SupportChatViewModel from two injected dependencies plus a SavedStateHandle supplied by
 * the caller. Because get needs that handle, this class implements no provider interface;
 * SupportChatViewModel_Factory_Impl exposes it as SupportChatViewModel.Factory.
 */
package com.evdano.mobile.help.support_chat;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.help.support_chat.mvi.SupportChatActor;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportChatViewModel_Factory {
  private final Provider<SupportChatViewStateMapper> viewStateMapperProvider;

  private final Provider<SupportChatActor> actorProvider;

  public SupportChatViewModel_Factory(
      Provider<SupportChatViewStateMapper> viewStateMapperProvider,
      Provider<SupportChatActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  public SupportChatViewModel get(SavedStateHandle savedStateHandle) {
    // The mapper and actor providers are asked again on every call; only the handle comes from the
    // caller.
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedStateHandle);
  }

  public static SupportChatViewModel_Factory create(
      Provider<SupportChatViewStateMapper> viewStateMapperProvider,
      Provider<SupportChatActor> actorProvider) {
    return new SupportChatViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static SupportChatViewModel newInstance(SupportChatViewStateMapper viewStateMapper,
      SupportChatActor actor, SavedStateHandle savedStateHandle) {
    return new SupportChatViewModel(viewStateMapper, actor, savedStateHandle);
  }
}

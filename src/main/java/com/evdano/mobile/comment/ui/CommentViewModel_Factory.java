/*
 * One half of an assisted-injection pair. It holds providers for the view state mapper, the actor
 * and the current comment, while the SavedStateHandle is supplied by the caller of get(). It
 * implements no Factory interface because a plain provider cannot take that runtime argument.
 * CommentViewModel_Factory_Impl adapts it to CommentViewModel.Factory.
 */
package com.evdano.mobile.comment.ui;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.comment.ui.mvi.CommentActor;

import dagger.internal.Provider;

public final class CommentViewModel_Factory {
  private final Provider<CommentViewStateMapper> viewStateMapperProvider;

  private final Provider<CommentActor> actorProvider;

  private final Provider<String> currentCommentProvider;

  public CommentViewModel_Factory(Provider<CommentViewStateMapper> viewStateMapperProvider,
      Provider<CommentActor> actorProvider, Provider<String> currentCommentProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
    this.currentCommentProvider = currentCommentProvider;
  }

  public CommentViewModel get(SavedStateHandle savedStateHandle) {
    // The mapper, actor and comment are resolved on each call. The caller's handle is slotted in
    // third so the order matches the constructor's parameters.
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), savedStateHandle, currentCommentProvider.get());
  }

  public static CommentViewModel_Factory create(
      Provider<CommentViewStateMapper> viewStateMapperProvider,
      Provider<CommentActor> actorProvider, Provider<String> currentCommentProvider) {
    return new CommentViewModel_Factory(viewStateMapperProvider, actorProvider, currentCommentProvider);
  }

  /**
   * Builds the view model directly from ready values with no providers involved.
   */
  public static CommentViewModel newInstance(CommentViewStateMapper viewStateMapper,
      CommentActor actor, SavedStateHandle savedStateHandle, String currentComment) {
    return new CommentViewModel(viewStateMapper, actor, savedStateHandle, currentComment);
  }
}

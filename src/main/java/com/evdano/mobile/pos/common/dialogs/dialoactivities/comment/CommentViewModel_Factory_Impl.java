/*
 * Adapts CommentViewModel_Factory to the CommentViewModel.Factory interface, so callers supply
 * only a SavedStateHandle and the delegate adds the injected parts.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.comment;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CommentViewModel_Factory_Impl implements CommentViewModel.Factory {
  private final CommentViewModel_Factory delegateFactory;

  CommentViewModel_Factory_Impl(CommentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommentViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  /**
   * Both static methods wrap one fixed adapter in InstanceFactory, so every get on the returned
   * provider yields that same adapter; they differ only in the Provider type returned.
   */
  public static Provider<CommentViewModel.Factory> create(CommentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CommentViewModel.Factory> createFactoryProvider(
      CommentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Implements CommentViewModel.Factory by forwarding create(savedStateHandle) to
 * CommentViewModel_Factory.get. Each static method wraps one new Impl in an InstanceFactory, so
 * that provider always returns the same factory object. The two differ only in returning a
 * javax.inject or a dagger.internal Provider type.
 */
package com.evdano.mobile.comment.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CommentViewModel_Factory_Impl implements CommentViewModel.Factory {
  private final CommentViewModel_Factory delegateFactory;

  CommentViewModel_Factory_Impl(CommentViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CommentViewModel create(SavedStateHandle savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<CommentViewModel.Factory> create(CommentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CommentViewModel.Factory> createFactoryProvider(
      CommentViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new CommentViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Provides a String binding, the current comment, by passing the CommentFragment to
 * CommentFragmentModule.Companion.currentComment. Each get() resolves the fragment and recomputes
 * the value.
 */
package com.evdano.mobile.comment.di;

import com.evdano.mobile.comment.ui.CommentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommentFragmentModule_Companion_CurrentCommentFactory implements Factory<String> {
  private final Provider<CommentFragment> fragmentProvider;

  public CommentFragmentModule_Companion_CurrentCommentFactory(
      Provider<CommentFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    return currentComment(fragmentProvider.get());
  }

  public static CommentFragmentModule_Companion_CurrentCommentFactory create(
      Provider<CommentFragment> fragmentProvider) {
    return new CommentFragmentModule_Companion_CurrentCommentFactory(fragmentProvider);
  }

  public static String currentComment(CommentFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // This means consumers of this String binding never receive null.
    return Preconditions.checkNotNullFromProvides(CommentFragmentModule.Companion.currentComment(fragment));
  }
}

/*
 * Supplies the comment dialog's Args by passing the CommentFragment from its provider to the args
 * method of CommentFragmentModule's companion object. The constructor and create only keep the
 * provider, so the fragment is not touched until get().
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.Args;
import com.evdano.mobile.pos.common.dialogs.dialoactivities.comment.CommentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class CommentFragmentModule_Companion_ArgsFactory implements Factory<Args> {
  private final Provider<CommentFragment> fragmentProvider;

  public CommentFragmentModule_Companion_ArgsFactory(Provider<CommentFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Args get() {
    return args(fragmentProvider.get());
  }

  public static CommentFragmentModule_Companion_ArgsFactory create(
      Provider<CommentFragment> fragmentProvider) {
    return new CommentFragmentModule_Companion_ArgsFactory(fragmentProvider);
  }

  public static Args args(CommentFragment fragment) {
    // If the module yields null, checkNotNullFromProvides throws NullPointerException rather than
    // injecting null.
    return Preconditions.checkNotNullFromProvides(CommentFragmentModule.Companion.args(fragment));
  }
}

/*
 * Yields the mixed refund arguments object from the refund fragment by calling the module's
 * Companion. The fragment is taken from its provider on each get call.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.MixedRefundArgs;
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.MixedRefundFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MixedRefundFragmentModule_Companion_ArgsFactory implements Factory<MixedRefundArgs> {
  private final Provider<MixedRefundFragment> fragmentProvider;

  public MixedRefundFragmentModule_Companion_ArgsFactory(
      Provider<MixedRefundFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Nothing is cached, so every call goes back to the fragment provider and the module.
   */
  @Override
  public MixedRefundArgs get() {
    return args(fragmentProvider.get());
  }

  public static MixedRefundFragmentModule_Companion_ArgsFactory create(
      Provider<MixedRefundFragment> fragmentProvider) {
    return new MixedRefundFragmentModule_Companion_ArgsFactory(fragmentProvider);
  }

  /**
   * Rejects a null result from the module with NullPointerException before it can be returned.
   */
  public static MixedRefundArgs args(MixedRefundFragment fragment) {
    return Preconditions.checkNotNullFromProvides(MixedRefundFragmentModule.Companion.args(fragment));
  }
}

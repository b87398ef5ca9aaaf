/*
 * Supplies ChoosePaymentArgs to Dagger by taking the fragment from its provider and passing it to
 * ChoosePaymentNewFragmentModule.Companion.args.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentNewFragment;
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ChoosePaymentNewFragmentModule_Companion_ArgsFactory implements Factory<ChoosePaymentArgs> {
  private final Provider<ChoosePaymentNewFragment> fragmentProvider;

  public ChoosePaymentNewFragmentModule_Companion_ArgsFactory(
      Provider<ChoosePaymentNewFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChoosePaymentArgs get() {
    // Resolves the fragment on every call and caches nothing, so each get runs args again.
    return args(fragmentProvider.get());
  }

  public static ChoosePaymentNewFragmentModule_Companion_ArgsFactory create(
      Provider<ChoosePaymentNewFragment> fragmentProvider) {
    return new ChoosePaymentNewFragmentModule_Companion_ArgsFactory(fragmentProvider);
  }

  /**
   * Static entry for callers that already hold the fragment; checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static ChoosePaymentArgs args(ChoosePaymentNewFragment fragment) {
    return Preconditions.checkNotNullFromProvides(ChoosePaymentNewFragmentModule.Companion.args(fragment));
  }
}

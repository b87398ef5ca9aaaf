/*
 * Supplies ChoosePaymentArgs for injection by taking a ChoosePaymentFragment from its provider and
 * passing it to the args method of ChoosePaymentFragmentModule's companion object, rejecting a
 * null result.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentFragment;
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ChoosePaymentFragmentModule_Companion_ArgsFactory implements Factory<ChoosePaymentArgs> {
  private final Provider<ChoosePaymentFragment> fragmentProvider;

  public ChoosePaymentFragmentModule_Companion_ArgsFactory(
      Provider<ChoosePaymentFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChoosePaymentArgs get() {
    // Nothing is cached here, so every call fetches the fragment again and calls the module's args
    // method again.
    return args(fragmentProvider.get());
  }

  public static ChoosePaymentFragmentModule_Companion_ArgsFactory create(
      Provider<ChoosePaymentFragment> fragmentProvider) {
    return new ChoosePaymentFragmentModule_Companion_ArgsFactory(fragmentProvider);
  }

  public static ChoosePaymentArgs args(ChoosePaymentFragment fragment) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so null
    // never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(ChoosePaymentFragmentModule.Companion.args(fragment));
  }
}

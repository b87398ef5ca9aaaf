/*
 * Derives the ChoosePaymentArgs from the ChoosePaymentFragment: get fetches the fragment from its
 * provider and passes it to ChoosePaymentFragmentModule.INSTANCE.args. No value is kept between
 * calls, so each get asks the module again.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentArgs;
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoosePaymentFragmentModule_ArgsFactory implements Factory<ChoosePaymentArgs> {
  private final Provider<ChoosePaymentFragment> fragmentProvider;

  public ChoosePaymentFragmentModule_ArgsFactory(Provider<ChoosePaymentFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChoosePaymentArgs get() {
    return args(fragmentProvider.get());
  }

  public static ChoosePaymentFragmentModule_ArgsFactory create(
      Provider<ChoosePaymentFragment> fragmentProvider) {
    return new ChoosePaymentFragmentModule_ArgsFactory(fragmentProvider);
  }

  /**
   * Works without a provider for callers that already hold the fragment, and it rejects a null
   * result from the module with a NullPointerException.
   */
  public static ChoosePaymentArgs args(ChoosePaymentFragment fragment) {
    return Preconditions.checkNotNullFromProvides(ChoosePaymentFragmentModule.INSTANCE.args(fragment));
  }
}

/*
 * Produces ChoosePaymentArgs from the ChoosePaymentFragmentOld instance. get() takes the fragment
 * from its provider, and the static args() passes it to ChoosePaymentFragmentModuleOld.INSTANCE
 * and rejects a null result.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentArgs;
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentFragmentOld;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoosePaymentFragmentModuleOld_ArgsFactory implements Factory<ChoosePaymentArgs> {
  private final Provider<ChoosePaymentFragmentOld> fragmentProvider;

  public ChoosePaymentFragmentModuleOld_ArgsFactory(
      Provider<ChoosePaymentFragmentOld> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ChoosePaymentArgs get() {
    // The fragment is fetched on each call and nothing is cached here, so repeated get() calls run
    // the module method again.
    return args(fragmentProvider.get());
  }

  public static ChoosePaymentFragmentModuleOld_ArgsFactory create(
      Provider<ChoosePaymentFragmentOld> fragmentProvider) {
    return new ChoosePaymentFragmentModuleOld_ArgsFactory(fragmentProvider);
  }

  public static ChoosePaymentArgs args(ChoosePaymentFragmentOld fragment) {
    // A null returned by the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(ChoosePaymentFragmentModuleOld.INSTANCE.args(fragment));
  }
}

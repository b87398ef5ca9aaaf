/*
 * Extracts the return key string for the mixed payment screen from its fragment. It delegates to
 * the module's Companion and fetches the fragment only when get is called.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.payment.mixed.MixedPaymentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MixedPaymentFragmentModule_Companion_ProvidesMixedPaymentReturnKeyFactory implements Factory<String> {
  private final Provider<MixedPaymentFragment> fragmentProvider;

  public MixedPaymentFragmentModule_Companion_ProvidesMixedPaymentReturnKeyFactory(
      Provider<MixedPaymentFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * Re-reads the fragment provider and asks the module again on every call.
   */
  @Override
  public String get() {
    return providesMixedPaymentReturnKey(fragmentProvider.get());
  }

  public static MixedPaymentFragmentModule_Companion_ProvidesMixedPaymentReturnKeyFactory create(
      Provider<MixedPaymentFragment> fragmentProvider) {
    return new MixedPaymentFragmentModule_Companion_ProvidesMixedPaymentReturnKeyFactory(fragmentProvider);
  }

  /**
   * A null key from the module raises NullPointerException here instead of being returned.
   */
  public static String providesMixedPaymentReturnKey(MixedPaymentFragment fragment) {
    return Preconditions.checkNotNullFromProvides(MixedPaymentFragmentModule.Companion.providesMixedPaymentReturnKey(fragment));
  }
}

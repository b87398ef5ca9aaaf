/*
 * Provides the total amount for the mixed payment screen as a BigDecimal taken from its fragment
 * through the module's Companion. The fragment is read from its provider at call time.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.view.payment.mixed.MixedPaymentFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.math.BigDecimal;

public final class MixedPaymentFragmentModule_Companion_ProvidesMixedPaymentTotalAmountFactory implements Factory<BigDecimal> {
  private final Provider<MixedPaymentFragment> fragmentProvider;

  public MixedPaymentFragmentModule_Companion_ProvidesMixedPaymentTotalAmountFactory(
      Provider<MixedPaymentFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  /**
   * No value is held between calls, so each call reaches the fragment provider and the module
   * again.
   */
  @Override
  public BigDecimal get() {
    return providesMixedPaymentTotalAmount(fragmentProvider.get());
  }

  public static MixedPaymentFragmentModule_Companion_ProvidesMixedPaymentTotalAmountFactory create(
      Provider<MixedPaymentFragment> fragmentProvider) {
    return new MixedPaymentFragmentModule_Companion_ProvidesMixedPaymentTotalAmountFactory(fragmentProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module returns null, so a missing
   * total fails at this point rather than being passed on.
   */
  public static BigDecimal providesMixedPaymentTotalAmount(MixedPaymentFragment fragment) {
    return Preconditions.checkNotNullFromProvides(MixedPaymentFragmentModule.Companion.providesMixedPaymentTotalAmount(fragment));
  }
}

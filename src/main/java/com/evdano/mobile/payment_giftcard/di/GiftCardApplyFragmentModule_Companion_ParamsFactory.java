/*
 * Supplies the GiftCard parameter for the gift card apply screen by asking the module companion to
 * extract it from the GiftCardApplyFragment that its provider returns.
 */
package com.evdano.mobile.payment_giftcard.di;

import com.evdano.mobile.domain.GiftCard;
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.GiftCardApplyFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class GiftCardApplyFragmentModule_Companion_ParamsFactory implements Factory<GiftCard> {
  private final Provider<GiftCardApplyFragment> fragmentProvider;

  public GiftCardApplyFragmentModule_Companion_ParamsFactory(
      Provider<GiftCardApplyFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GiftCard get() {
    return params(fragmentProvider.get());
  }

  public static GiftCardApplyFragmentModule_Companion_ParamsFactory create(
      Provider<GiftCardApplyFragment> fragmentProvider) {
    return new GiftCardApplyFragmentModule_Companion_ParamsFactory(fragmentProvider);
  }

  public static GiftCard params(GiftCardApplyFragment fragment) {
    // checkNotNullFromProvides throws if the module returns null, so a missing gift card fails
    // here instead of reaching consumers such as the view model factory.
    return Preconditions.checkNotNullFromProvides(GiftCardApplyFragmentModule.Companion.params(fragment));
  }
}

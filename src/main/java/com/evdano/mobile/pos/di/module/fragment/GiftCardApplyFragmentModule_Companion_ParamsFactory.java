/*
 * Supplies the GiftCard for the gift-card apply screen by reading it from the
 * GiftCardApplyFragment. get() fetches the fragment from its provider and passes it to
 * GiftCardApplyFragmentModule.Companion.params.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.domain.GiftCard;
import com.evdano.mobile.pos.view.payment.giftcard.giftcardapply.GiftCardApplyFragment;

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
    // No result is cached; each get() fetches the fragment and calls params again.
    return params(fragmentProvider.get());
  }

  public static GiftCardApplyFragmentModule_Companion_ParamsFactory create(
      Provider<GiftCardApplyFragment> fragmentProvider) {
    return new GiftCardApplyFragmentModule_Companion_ParamsFactory(fragmentProvider);
  }

  public static GiftCard params(GiftCardApplyFragment fragment) {
    // If the fragment yields no GiftCard, this throws a NullPointerException, so consumers always
    // receive a non-null card.
    return Preconditions.checkNotNullFromProvides(GiftCardApplyFragmentModule.Companion.params(fragment));
  }
}

/*
 * Assisted factory for GiftCardApplyViewModel: the gift card, view state mapper and actor come
 * from providers, while the SavedStateHandle is supplied on each call. It does not implement
 * Dagger's Factory because get needs that runtime argument. GiftCardApplyViewModel_Factory_Impl
 * wraps it to expose the GiftCardApplyViewModel.Factory interface.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.domain.GiftCard;
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.mvi.GiftCardApplyActor;

import dagger.internal.Provider;

public final class GiftCardApplyViewModel_Factory {
  private final Provider<GiftCard> giftCardProvider;

  private final Provider<GiftCardApplyViewStateMapper> viewStateMapperProvider;

  private final Provider<GiftCardApplyActor> actorProvider;

  public GiftCardApplyViewModel_Factory(Provider<GiftCard> giftCardProvider,
      Provider<GiftCardApplyViewStateMapper> viewStateMapperProvider,
      Provider<GiftCardApplyActor> actorProvider) {
    this.giftCardProvider = giftCardProvider;
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  public GiftCardApplyViewModel get(SavedStateHandle handle) {
    // Every view model creation triggers fresh lookups on all three providers and pairs the
    // results with the caller's own handle.
    return newInstance(giftCardProvider.get(), viewStateMapperProvider.get(), actorProvider.get(), handle);
  }

  public static GiftCardApplyViewModel_Factory create(Provider<GiftCard> giftCardProvider,
      Provider<GiftCardApplyViewStateMapper> viewStateMapperProvider,
      Provider<GiftCardApplyActor> actorProvider) {
    return new GiftCardApplyViewModel_Factory(giftCardProvider, viewStateMapperProvider, actorProvider);
  }

  public static GiftCardApplyViewModel newInstance(GiftCard giftCard,
      GiftCardApplyViewStateMapper viewStateMapper, GiftCardApplyActor actor,
      SavedStateHandle handle) {
    return new GiftCardApplyViewModel(giftCard, viewStateMapper, actor, handle);
  }
}

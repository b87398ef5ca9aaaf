/*
 * Builds GiftCardInputViewModel objects that need both injected dependencies and a
 * SavedStateHandle known only at creation time. The view-state mapper and the actor come from
 * providers, while get(handle) takes the handle from its caller and passes all three to
 * newInstance. GiftCardInputViewModel_Factory_Impl wraps this class to expose it through
 * GiftCardInputViewModel.Factory.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.payment_giftcard.giftcardinput.ui.mvi.GiftCardInputActor;

import dagger.internal.Provider;

/**
 * Does not implement Factory, because its get needs a runtime SavedStateHandle argument that a
 * no-argument get() could not accept.
 */
public final class GiftCardInputViewModel_Factory {
  private final Provider<GiftCardInputViewStateMapper> viewStateMapperProvider;

  private final Provider<GiftCardInputActor> actorProvider;

  public GiftCardInputViewModel_Factory(
      Provider<GiftCardInputViewStateMapper> viewStateMapperProvider,
      Provider<GiftCardInputActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  public GiftCardInputViewModel get(SavedStateHandle handle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), handle);
  }

  public static GiftCardInputViewModel_Factory create(
      Provider<GiftCardInputViewStateMapper> viewStateMapperProvider,
      Provider<GiftCardInputActor> actorProvider) {
    return new GiftCardInputViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static GiftCardInputViewModel newInstance(GiftCardInputViewStateMapper viewStateMapper,
      GiftCardInputActor actor, SavedStateHandle handle) {
    return new GiftCardInputViewModel(viewStateMapper, actor, handle);
  }
}

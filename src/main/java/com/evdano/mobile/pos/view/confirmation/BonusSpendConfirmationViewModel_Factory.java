/*
 * Creates BonusSpendConfirmationViewModel objects from two sources. The view state mapper and the
 * actor come from providers, while a SavedStateHandle is supplied on each call. It does not
 * implement Factory because the handle is not injected;
 * BonusSpendConfirmationViewModel_Factory_Impl passes it in through get(handle).
 */
package com.evdano.mobile.pos.view.confirmation;

import androidx.lifecycle.SavedStateHandle;

import com.evdano.mobile.pos.view.confirmation.feature.BonusSpendConfirmationActor;
import com.evdano.mobile.pos.view.confirmation.feature.BonusSpendConfirmationViewStateMapper;

import dagger.internal.Provider;

public final class BonusSpendConfirmationViewModel_Factory {
  private final Provider<BonusSpendConfirmationViewStateMapper> viewStateMapperProvider;

  private final Provider<BonusSpendConfirmationActor> actorProvider;

  public BonusSpendConfirmationViewModel_Factory(
      Provider<BonusSpendConfirmationViewStateMapper> viewStateMapperProvider,
      Provider<BonusSpendConfirmationActor> actorProvider) {
    this.viewStateMapperProvider = viewStateMapperProvider;
    this.actorProvider = actorProvider;
  }

  /**
   * Both providers are resolved on every call, and the results are paired with the caller's
   * handle.
   */
  public BonusSpendConfirmationViewModel get(SavedStateHandle handle) {
    return newInstance(viewStateMapperProvider.get(), actorProvider.get(), handle);
  }

  public static BonusSpendConfirmationViewModel_Factory create(
      Provider<BonusSpendConfirmationViewStateMapper> viewStateMapperProvider,
      Provider<BonusSpendConfirmationActor> actorProvider) {
    return new BonusSpendConfirmationViewModel_Factory(viewStateMapperProvider, actorProvider);
  }

  public static BonusSpendConfirmationViewModel newInstance(
      BonusSpendConfirmationViewStateMapper viewStateMapper,
      BonusSpendConfirmationActor actor, SavedStateHandle handle) {
    return new BonusSpendConfirmationViewModel(viewStateMapper, actor, handle);
  }
}

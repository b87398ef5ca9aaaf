/*
 * Builds the GiftCardApplyCoordinator from the gift card apply fragment and the app-wide
 * IAppCoordinator, both drawn from providers when get() runs.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui;

import com.evdano.mobile.navigation.IAppCoordinator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftCardApplyCoordinator_Factory implements Factory<GiftCardApplyCoordinator> {
  private final Provider<GiftCardApplyFragment> fragmentProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  public GiftCardApplyCoordinator_Factory(Provider<GiftCardApplyFragment> fragmentProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
  }

  @Override
  public GiftCardApplyCoordinator get() {
    // The fragment provider is read on each call, so the coordinator receives whichever fragment
    // instance the component supplies at that moment. No coordinator is kept between calls.
    return newInstance(fragmentProvider.get(), appCoordinatorProvider.get());
  }

  public static GiftCardApplyCoordinator_Factory create(
      Provider<GiftCardApplyFragment> fragmentProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    return new GiftCardApplyCoordinator_Factory(fragmentProvider, appCoordinatorProvider);
  }

  /**
   * Constructs directly without providers, for use when both collaborators are already at hand.
   */
  public static GiftCardApplyCoordinator newInstance(GiftCardApplyFragment fragment,
      IAppCoordinator appCoordinator) {
    return new GiftCardApplyCoordinator(fragment, appCoordinator);
  }
}

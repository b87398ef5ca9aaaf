/*
 * Supplies MixedPaymentCoordinator objects built from a fragment, an app-level coordinator and a
 * return key string. Each value is fetched from its provider on every get call, so each get
 * returns a new coordinator.
 */
package com.evdano.mobile.pos.view.payment.mixed.coordinator;

import com.evdano.mobile.navigation.IAppCoordinator;
import com.evdano.mobile.pos.view.payment.mixed.MixedPaymentFragment;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MixedPaymentCoordinator_Factory implements Factory<MixedPaymentCoordinator> {
  private final Provider<MixedPaymentFragment> fragmentProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  /**
   * A plain String provider; which String it yields is decided by the binding that supplies it,
   * not by this class.
   */
  private final Provider<String> returnKeyProvider;

  public MixedPaymentCoordinator_Factory(Provider<MixedPaymentFragment> fragmentProvider,
      Provider<IAppCoordinator> appCoordinatorProvider, Provider<String> returnKeyProvider) {
    this.fragmentProvider = fragmentProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
    this.returnKeyProvider = returnKeyProvider;
  }

  @Override
  public MixedPaymentCoordinator get() {
    // Provider order matches newInstance's parameters: fragment, app coordinator, then return key.
    return newInstance(fragmentProvider.get(), appCoordinatorProvider.get(), returnKeyProvider.get());
  }

  public static MixedPaymentCoordinator_Factory create(
      Provider<MixedPaymentFragment> fragmentProvider,
      Provider<IAppCoordinator> appCoordinatorProvider, Provider<String> returnKeyProvider) {
    return new MixedPaymentCoordinator_Factory(fragmentProvider, appCoordinatorProvider, returnKeyProvider);
  }

  /**
   * Usable without providers when all three values are already in hand.
   */
  public static MixedPaymentCoordinator newInstance(MixedPaymentFragment fragment,
      IAppCoordinator appCoordinator, String returnKey) {
    return new MixedPaymentCoordinator(fragment, appCoordinator, returnKey);
  }
}

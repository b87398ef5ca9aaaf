/*
 * Assembles the IChoosePaymentCoordinator for ChoosePaymentFragmentOld from three inputs: the
 * fragment, an IPojoResourceDelegate and ChoosePaymentArgs. get() resolves their providers and
 * hands the values to the static coordinator(), which calls
 * ChoosePaymentFragmentModuleOld.INSTANCE and throws on a null result.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentArgs;
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentFragmentOld;
import com.evdano.mobile.pos.view.payment.selection.coordinator.IChoosePaymentCoordinator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChoosePaymentFragmentModuleOld_CoordinatorFactory implements Factory<IChoosePaymentCoordinator> {
  private final Provider<ChoosePaymentFragmentOld> fragmentProvider;

  private final Provider<IPojoResourceDelegate> resourcesProvider;

  /**
   * This is the same ChoosePaymentArgs type that ChoosePaymentFragmentModuleOld_ArgsFactory
   * produces from the fragment.
   */
  private final Provider<ChoosePaymentArgs> argsProvider;

  public ChoosePaymentFragmentModuleOld_CoordinatorFactory(
      Provider<ChoosePaymentFragmentOld> fragmentProvider,
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<ChoosePaymentArgs> argsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.resourcesProvider = resourcesProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public IChoosePaymentCoordinator get() {
    // The providers are asked left to right, fragment first, once per call. If one throws, the
    // later ones are not requested.
    return coordinator(fragmentProvider.get(), resourcesProvider.get(), argsProvider.get());
  }

  public static ChoosePaymentFragmentModuleOld_CoordinatorFactory create(
      Provider<ChoosePaymentFragmentOld> fragmentProvider,
      Provider<IPojoResourceDelegate> resourcesProvider,
      Provider<ChoosePaymentArgs> argsProvider) {
    return new ChoosePaymentFragmentModuleOld_CoordinatorFactory(fragmentProvider, resourcesProvider, argsProvider);
  }

  /**
   * Accepts values that are already resolved, so the coordinator can be built without going
   * through providers.
   */
  public static IChoosePaymentCoordinator coordinator(
      ChoosePaymentFragmentOld fragment, IPojoResourceDelegate resources, ChoosePaymentArgs args) {
    return Preconditions.checkNotNullFromProvides(ChoosePaymentFragmentModuleOld.INSTANCE.coordinator(fragment, resources, args));
  }
}

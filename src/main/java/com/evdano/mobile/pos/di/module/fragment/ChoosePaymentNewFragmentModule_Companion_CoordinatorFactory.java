/*
 * Supplies IChoosePaymentNewCoordinator by resolving the fragment, a resource delegate and
 * ChoosePaymentArgs from their providers and handing all three to
 * ChoosePaymentNewFragmentModule.Companion.coordinator. The instance get serves the graph, while
 * the static coordinator method does the same work for callers that already hold the values.
 */
package com.evdano.mobile.pos.di.module.fragment;

import com.evdano.mobile.pos.common.IPojoResourceDelegate;
import com.evdano.mobile.pos.view.payment.choosepayment.ChoosePaymentNewFragment;
import com.evdano.mobile.pos.view.payment.choosepayment.coordinator.IChoosePaymentNewCoordinator;
import com.evdano.mobile.pos.view.payment.selection.ChoosePaymentArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ChoosePaymentNewFragmentModule_Companion_CoordinatorFactory implements Factory<IChoosePaymentNewCoordinator> {
  private final Provider<ChoosePaymentNewFragment> fragmentProvider;

  private final Provider<IPojoResourceDelegate> resourcesProvider;

  private final Provider<ChoosePaymentArgs> argsProvider;

  public ChoosePaymentNewFragmentModule_Companion_CoordinatorFactory(
      Provider<ChoosePaymentNewFragment> fragmentProvider,
      Provider<IPojoResourceDelegate> resourcesProvider, Provider<ChoosePaymentArgs> argsProvider) {
    this.fragmentProvider = fragmentProvider;
    this.resourcesProvider = resourcesProvider;
    this.argsProvider = argsProvider;
  }

  @Override
  public IChoosePaymentNewCoordinator get() {
    // Providers are resolved in argument order (fragment, then resources, then args) on every
    // call. No result is cached here, so repeated get calls build repeated coordinators unless a
    // scoped wrapper holds one.
    return coordinator(fragmentProvider.get(), resourcesProvider.get(), argsProvider.get());
  }

  public static ChoosePaymentNewFragmentModule_Companion_CoordinatorFactory create(
      Provider<ChoosePaymentNewFragment> fragmentProvider,
      Provider<IPojoResourceDelegate> resourcesProvider, Provider<ChoosePaymentArgs> argsProvider) {
    return new ChoosePaymentNewFragmentModule_Companion_CoordinatorFactory(fragmentProvider, resourcesProvider, argsProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null for
   * the coordinator.
   */
  public static IChoosePaymentNewCoordinator coordinator(ChoosePaymentNewFragment fragment,
      IPojoResourceDelegate resources, ChoosePaymentArgs args) {
    return Preconditions.checkNotNullFromProvides(ChoosePaymentNewFragmentModule.Companion.coordinator(fragment, resources, args));
  }
}

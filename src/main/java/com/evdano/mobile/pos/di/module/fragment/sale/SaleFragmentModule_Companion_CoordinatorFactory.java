/*
 * Supplies ISaleFragmentCoordinator by asking three providers for the sale fragment, the rate
 * dialog shower and the app coordinator, then handing them to
 * SaleFragmentModule.Companion.coordinator. Nothing is cached: each get() pulls from all three
 * providers and calls the module method again.
 */
package com.evdano.mobile.pos.di.module.fragment.sale;

import com.evdano.mobile.navigation.IAppCoordinator;
import com.evdano.mobile.pos.view.main.sale.SaleFragment;
import com.evdano.mobile.pos.view.main.sale.coordinator.ISaleFragmentCoordinator;
import com.evdano.mobile.rate.ui.api.IShowDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SaleFragmentModule_Companion_CoordinatorFactory implements Factory<ISaleFragmentCoordinator> {
  private final Provider<SaleFragment> fragmentProvider;

  private final Provider<IShowDialog> showRateDialogProvider;

  private final Provider<IAppCoordinator> appCoordinatorProvider;

  public SaleFragmentModule_Companion_CoordinatorFactory(Provider<SaleFragment> fragmentProvider,
      Provider<IShowDialog> showRateDialogProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    this.fragmentProvider = fragmentProvider;
    this.showRateDialogProvider = showRateDialogProvider;
    this.appCoordinatorProvider = appCoordinatorProvider;
  }

  @Override
  public ISaleFragmentCoordinator get() {
    return coordinator(fragmentProvider.get(), showRateDialogProvider.get(), appCoordinatorProvider.get());
  }

  /**
   * Only stores the three providers; none of them is called until get().
   */
  public static SaleFragmentModule_Companion_CoordinatorFactory create(
      Provider<SaleFragment> fragmentProvider, Provider<IShowDialog> showRateDialogProvider,
      Provider<IAppCoordinator> appCoordinatorProvider) {
    return new SaleFragmentModule_Companion_CoordinatorFactory(fragmentProvider, showRateDialogProvider, appCoordinatorProvider);
  }

  /**
   * Static entry point that skips the providers. checkNotNullFromProvides throws a
   * NullPointerException if the module method returns null, so callers always receive a non-null
   * coordinator.
   */
  public static ISaleFragmentCoordinator coordinator(SaleFragment fragment,
      IShowDialog showRateDialog, IAppCoordinator appCoordinator) {
    return Preconditions.checkNotNullFromProvides(SaleFragmentModule.Companion.coordinator(fragment, showRateDialog, appCoordinator));
  }
}

/*
 * Builds a SalePositionScannerTabsAdapter from two graph inputs, the SalePositionScannerFragment
 * and an IMarkingPageFragmentFactory, passed together to the module companion's viewPagerAdapter
 * method. Both providers are read on every get, so each call builds an adapter from the current
 * fragment and a new lookup of the page factory.
 */
package com.evdano.mobile.pos.di.module.fragment.positioneditor;

import com.evdano.mobile.pos.view.cheque.editor.adapter.SalePositionScannerTabsAdapter;
import com.evdano.mobile.pos.view.cheque.editor.fragment.SalePositionScannerFragment;
import com.evdano.mobile.pos.view.main.markingScanner.IMarkingPageFragmentFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SalePositionScannerFragmentModule_Companion_ViewPagerAdapterFactory implements Factory<SalePositionScannerTabsAdapter> {
  private final Provider<SalePositionScannerFragment> fragmentProvider;

  /**
   * Holds the page factory provider under the name stubFragmentFactoryProvider. Any binding of
   * type IMarkingPageFragmentFactory in the graph satisfies it.
   */
  private final Provider<IMarkingPageFragmentFactory> stubFragmentFactoryProvider;

  public SalePositionScannerFragmentModule_Companion_ViewPagerAdapterFactory(
      Provider<SalePositionScannerFragment> fragmentProvider,
      Provider<IMarkingPageFragmentFactory> stubFragmentFactoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.stubFragmentFactoryProvider = stubFragmentFactoryProvider;
  }

  @Override
  public SalePositionScannerTabsAdapter get() {
    // The fragment is fetched before the page factory, following the argument order.
    return viewPagerAdapter(fragmentProvider.get(), stubFragmentFactoryProvider.get());
  }

  public static SalePositionScannerFragmentModule_Companion_ViewPagerAdapterFactory create(
      Provider<SalePositionScannerFragment> fragmentProvider,
      Provider<IMarkingPageFragmentFactory> stubFragmentFactoryProvider) {
    return new SalePositionScannerFragmentModule_Companion_ViewPagerAdapterFactory(fragmentProvider, stubFragmentFactoryProvider);
  }

  public static SalePositionScannerTabsAdapter viewPagerAdapter(
      SalePositionScannerFragment fragment, IMarkingPageFragmentFactory stubFragmentFactory) {
    // A null adapter from the companion throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(SalePositionScannerFragmentModule.Companion.viewPagerAdapter(fragment, stubFragmentFactory));
  }
}

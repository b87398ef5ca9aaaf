/*
 * Supplies the FragmentStatePagerAdapter for the sale screen from the sale fragment and an
 * ISalePageFragmentFactory, passing construction to SaleFragmentModule.Companion.pagerTabsAdapter.
 * Each get() asks both providers again and calls that method again, with no caching in this class.
 */
package com.evdano.mobile.pos.di.module.fragment.sale;

import androidx.fragment.app.FragmentStatePagerAdapter;

import com.evdano.mobile.pos.view.main.sale.ISalePageFragmentFactory;
import com.evdano.mobile.pos.view.main.sale.SaleFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SaleFragmentModule_Companion_PagerTabsAdapterFactory implements Factory<FragmentStatePagerAdapter> {
  private final Provider<SaleFragment> fragmentProvider;

  private final Provider<ISalePageFragmentFactory> factoryProvider;

  public SaleFragmentModule_Companion_PagerTabsAdapterFactory(Provider<SaleFragment> fragmentProvider,
      Provider<ISalePageFragmentFactory> factoryProvider) {
    this.fragmentProvider = fragmentProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public FragmentStatePagerAdapter get() {
    return pagerTabsAdapter(fragmentProvider.get(), factoryProvider.get());
  }

  /**
   * Stores the providers only; none is invoked here.
   */
  public static SaleFragmentModule_Companion_PagerTabsAdapterFactory create(
      Provider<SaleFragment> fragmentProvider, Provider<ISalePageFragmentFactory> factoryProvider) {
    return new SaleFragmentModule_Companion_PagerTabsAdapterFactory(fragmentProvider, factoryProvider);
  }

  /**
   * Usable without providers. A null result from the module method is rejected with a
   * NullPointerException by checkNotNullFromProvides rather than passed on to the caller.
   */
  public static FragmentStatePagerAdapter pagerTabsAdapter(SaleFragment fragment,
      ISalePageFragmentFactory factory) {
    return Preconditions.checkNotNullFromProvides(SaleFragmentModule.Companion.pagerTabsAdapter(fragment, factory));
  }
}

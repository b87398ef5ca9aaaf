/*
 * Builds CatalogViewModeDelegate objects around a CatalogAdapter: get pulls one adapter from the
 * provider and passes it to newInstance, which calls the constructor directly.
 */
package com.evdano.mobile.pos.view.main.assortment;

import com.evdano.mobile.pos.view.main.adapters.CatalogAdapter;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CatalogViewModeDelegate_Factory implements Factory<CatalogViewModeDelegate> {
  private final Provider<CatalogAdapter> listAdapterProvider;

  public CatalogViewModeDelegate_Factory(Provider<CatalogAdapter> listAdapterProvider) {
    this.listAdapterProvider = listAdapterProvider;
  }

  @Override
  public CatalogViewModeDelegate get() {
    // Each call yields a new delegate; the adapter is new too unless its provider is scoped to
    // return a shared one.
    return newInstance(listAdapterProvider.get());
  }

  public static CatalogViewModeDelegate_Factory create(
      Provider<CatalogAdapter> listAdapterProvider) {
    return new CatalogViewModeDelegate_Factory(listAdapterProvider);
  }

  public static CatalogViewModeDelegate newInstance(CatalogAdapter listAdapter) {
    return new CatalogViewModeDelegate(listAdapter);
  }
}

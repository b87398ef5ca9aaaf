/*
 * Builds CatalogPagingSource objects from a folder id and search key given by the caller, plus an
 * IGetCatalogItemsUC taken from the injected provider. get gathers both kinds of argument and
 * passes them to newInstance, which calls the constructor.
 */
package com.evdano.mobile.pos.view.main.adapters;

import com.evdano.mobile.domain.BaseId;
import com.evdano.mobile.pos.usecase.catalog.folders.IGetCatalogItemsUC;

import dagger.internal.Provider;

public final class CatalogPagingSource_Factory {
  private final Provider<IGetCatalogItemsUC> getCatalogItemsUCProvider;

  public CatalogPagingSource_Factory(Provider<IGetCatalogItemsUC> getCatalogItemsUCProvider) {
    this.getCatalogItemsUCProvider = getCatalogItemsUCProvider;
  }

  public CatalogPagingSource get(BaseId folderId, String searchKey) {
    // The use case is requested from the provider again on each call.
    return newInstance(folderId, searchKey, getCatalogItemsUCProvider.get());
  }

  public static CatalogPagingSource_Factory create(
      Provider<IGetCatalogItemsUC> getCatalogItemsUCProvider) {
    return new CatalogPagingSource_Factory(getCatalogItemsUCProvider);
  }

  public static CatalogPagingSource newInstance(BaseId folderId, String searchKey,
      IGetCatalogItemsUC getCatalogItemsUC) {
    return new CatalogPagingSource(folderId, searchKey, getCatalogItemsUC);
  }
}

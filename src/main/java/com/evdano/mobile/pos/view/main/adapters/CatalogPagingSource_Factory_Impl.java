/*
 * Exposes CatalogPagingSource_Factory through the CatalogPagingSource.Factory interface by
 * forwarding each provide call to the delegate's get. The static create methods wrap one new
 * instance in Dagger's InstanceFactory, so every get on the returned provider yields that same
 * object.
 */
package com.evdano.mobile.pos.view.main.adapters;

import com.evdano.mobile.domain.BaseId;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class CatalogPagingSource_Factory_Impl implements CatalogPagingSource.Factory {
  private final CatalogPagingSource_Factory delegateFactory;

  CatalogPagingSource_Factory_Impl(CatalogPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CatalogPagingSource provide(String searchKey, BaseId folderId) {
    // provide takes the search key first while the delegate takes the folder id first, so the two
    // arguments are swapped here.
    return delegateFactory.get(folderId, searchKey);
  }

  public static Provider<CatalogPagingSource.Factory> create(
      CatalogPagingSource_Factory delegateFactory) {
    return InstanceFactory.create(new CatalogPagingSource_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<CatalogPagingSource.Factory> createFactoryProvider(
      CatalogPagingSource_Factory delegateFactory) {
    return InstanceFactory.create(new CatalogPagingSource_Factory_Impl(delegateFactory));
  }
}

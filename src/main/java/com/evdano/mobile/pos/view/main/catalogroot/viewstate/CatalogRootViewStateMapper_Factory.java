/*
 * Supplies CatalogRootViewStateMapper objects, which take no dependencies. create() always returns
 * one shared factory, while get() and newInstance build a new mapper on every call.
 */
package com.evdano.mobile.pos.view.main.catalogroot.viewstate;

import dagger.internal.Factory;

public final class CatalogRootViewStateMapper_Factory
    implements Factory<CatalogRootViewStateMapper> {
  @Override
  public CatalogRootViewStateMapper get() {
    return newInstance();
  }

  public static CatalogRootViewStateMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CatalogRootViewStateMapper newInstance() {
    return new CatalogRootViewStateMapper();
  }

  /**
   * The holder class delays building the shared factory until create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final CatalogRootViewStateMapper_Factory INSTANCE = new CatalogRootViewStateMapper_Factory();
  }
}

/*
 * Supplies GetPossibleStoresForAppUC objects to Dagger without dependencies; get() and
 * newInstance() each return a new use case, and create() returns one shared factory.
 */
package com.evdano.mobile.requireupdate;

import dagger.internal.Factory;

public final class GetPossibleStoresForAppUC_Factory implements Factory<GetPossibleStoresForAppUC> {
  @Override
  public GetPossibleStoresForAppUC get() {
    return newInstance();
  }

  public static GetPossibleStoresForAppUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPossibleStoresForAppUC newInstance() {
    return new GetPossibleStoresForAppUC();
  }

  /**
   * The JVM initializes INSTANCE once, when create() first reads it.
   */
  private static final class InstanceHolder {
    static final GetPossibleStoresForAppUC_Factory INSTANCE = new GetPossibleStoresForAppUC_Factory();
  }
}

/*
 * Supplies UnitListActor objects through the no-argument constructor. create returns a shared
 * factory held in a holder class that loads on first use, and get builds a new actor on each call.
 */
package com.evdano.mobile.expencereceipt.listofunits.mvi;

import dagger.internal.Factory;

public final class UnitListActor_Factory implements Factory<UnitListActor> {
  @Override
  public UnitListActor get() {
    return newInstance();
  }

  public static UnitListActor_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnitListActor newInstance() {
    return new UnitListActor();
  }

  private static final class InstanceHolder {
    static final UnitListActor_Factory INSTANCE = new UnitListActor_Factory();
  }
}

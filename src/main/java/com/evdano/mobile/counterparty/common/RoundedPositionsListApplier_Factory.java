/*
 * Supplies RoundedPositionsListApplier objects through Dagger's Factory interface. create() always
 * returns one shared factory held in InstanceHolder, while get() and newInstance() build a new
 * applier on every call.
 */
package com.evdano.mobile.counterparty.common;

import dagger.internal.Factory;

public final class RoundedPositionsListApplier_Factory implements Factory<RoundedPositionsListApplier> {
  @Override
  public RoundedPositionsListApplier get() {
    return newInstance();
  }

  public static RoundedPositionsListApplier_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoundedPositionsListApplier newInstance() {
    return new RoundedPositionsListApplier();
  }

  private static final class InstanceHolder {
    static final RoundedPositionsListApplier_Factory INSTANCE = new RoundedPositionsListApplier_Factory();
  }
}

/*
 * Dagger factory for RoundedPositionsListApplier, whose constructor takes no arguments. create
 * always returns the one shared factory from InstanceHolder, while get and newInstance build a new
 * applier on every call.
 */
package com.evdano.mobile.poscore.common;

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

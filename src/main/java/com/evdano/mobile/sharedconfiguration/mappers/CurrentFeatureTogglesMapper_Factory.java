/*
 * Produces CurrentFeatureTogglesMapper objects, which need no dependencies; create() hands out one
 * shared factory, while get() and newInstance build a new mapper on each call.
 */
package com.evdano.mobile.sharedconfiguration.mappers;

import dagger.internal.Factory;

public final class CurrentFeatureTogglesMapper_Factory implements Factory<CurrentFeatureTogglesMapper> {
  @Override
  public CurrentFeatureTogglesMapper get() {
    return newInstance();
  }

  public static CurrentFeatureTogglesMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrentFeatureTogglesMapper newInstance() {
    return new CurrentFeatureTogglesMapper();
  }

  /**
   * The JVM initializes this holder, and so builds INSTANCE, once, on its first use inside
   * create().
   */
  private static final class InstanceHolder {
    static final CurrentFeatureTogglesMapper_Factory INSTANCE = new CurrentFeatureTogglesMapper_Factory();
  }
}

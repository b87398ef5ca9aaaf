/*
 * Supplies VersionsComparator instances to Dagger: create returns one shared factory from a lazily
 * loaded holder class, while get and newInstance build a new comparator on every call.
 */
package com.evdano.mobile.pos.common;

import dagger.internal.Factory;

public final class VersionsComparator_Factory implements Factory<VersionsComparator> {
  @Override
  public VersionsComparator get() {
    return newInstance();
  }

  public static VersionsComparator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VersionsComparator newInstance() {
    return new VersionsComparator();
  }

  private static final class InstanceHolder {
    static final VersionsComparator_Factory INSTANCE = new VersionsComparator_Factory();
  }
}

/*
 * Hands out NameValueMapper objects. The mapper takes no constructor arguments, so get() simply
 * delegates to newInstance, and create() always returns the same lazily built factory.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class NameValueMapper_Factory implements Factory<NameValueMapper> {
  @Override
  public NameValueMapper get() {
    return newInstance();
  }

  public static NameValueMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NameValueMapper newInstance() {
    return new NameValueMapper();
  }

  private static final class InstanceHolder {
    static final NameValueMapper_Factory INSTANCE = new NameValueMapper_Factory();
  }
}

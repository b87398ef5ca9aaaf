/*
 * Dagger factory for StringToQrBitmapMapper, which takes no dependencies; get() builds a new
 * mapper on each call.
 */
package com.evdano.mobile.pos.common;

import dagger.internal.Factory;

public final class StringToQrBitmapMapper_Factory implements Factory<StringToQrBitmapMapper> {
  @Override
  public StringToQrBitmapMapper get() {
    return newInstance();
  }

  public static StringToQrBitmapMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StringToQrBitmapMapper newInstance() {
    return new StringToQrBitmapMapper();
  }

  /**
   * The holder class loads on the first create(), which then always returns this one factory.
   */
  private static final class InstanceHolder {
    static final StringToQrBitmapMapper_Factory INSTANCE = new StringToQrBitmapMapper_Factory();
  }
}

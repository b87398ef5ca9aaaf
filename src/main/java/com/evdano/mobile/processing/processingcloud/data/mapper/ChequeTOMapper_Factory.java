/*
 * Produces ChequeTOMapper instances, which need no dependencies. A single factory, created lazily
 * in InstanceHolder on the first create() call, is reused, while get() builds a new mapper each
 * time.
 */
package com.evdano.mobile.processing.processingcloud.data.mapper;

import dagger.internal.Factory;

public final class ChequeTOMapper_Factory implements Factory<ChequeTOMapper> {
  @Override
  public ChequeTOMapper get() {
    return newInstance();
  }

  public static ChequeTOMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ChequeTOMapper newInstance() {
    return new ChequeTOMapper();
  }

  private static final class InstanceHolder {
    static final ChequeTOMapper_Factory INSTANCE = new ChequeTOMapper_Factory();
  }
}

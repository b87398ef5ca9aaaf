/*
 * Supplies UploadStatusDomainMapper objects, which take no constructor arguments. Every get() or
 * newInstance() call creates a fresh mapper, while create() always returns the single factory kept
 * in InstanceHolder.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class UploadStatusDomainMapper_Factory implements Factory<UploadStatusDomainMapper> {
  @Override
  public UploadStatusDomainMapper get() {
    return newInstance();
  }

  public static UploadStatusDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UploadStatusDomainMapper newInstance() {
    return new UploadStatusDomainMapper();
  }

  private static final class InstanceHolder {
    static final UploadStatusDomainMapper_Factory INSTANCE =
        new UploadStatusDomainMapper_Factory();
  }
}

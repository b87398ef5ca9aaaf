/*
 * Produces MarkingCodeFormatRealmDomainMapper objects with no dependencies. create() returns one
 * stateless shared factory, while get() and newInstance build a new mapper on every call.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class MarkingCodeFormatRealmDomainMapper_Factory implements Factory<MarkingCodeFormatRealmDomainMapper> {
  @Override
  public MarkingCodeFormatRealmDomainMapper get() {
    return newInstance();
  }

  public static MarkingCodeFormatRealmDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MarkingCodeFormatRealmDomainMapper newInstance() {
    return new MarkingCodeFormatRealmDomainMapper();
  }

  /**
   * The JVM initializes this nested class only when create() first reads INSTANCE, so the factory
   * is created lazily and exactly once without explicit locking.
   */
  private static final class InstanceHolder {
    static final MarkingCodeFormatRealmDomainMapper_Factory INSTANCE = new MarkingCodeFormatRealmDomainMapper_Factory();
  }
}

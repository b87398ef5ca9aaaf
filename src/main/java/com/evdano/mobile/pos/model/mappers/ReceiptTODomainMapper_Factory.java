/*
 * Produces ReceiptTODomainMapper objects, which need no arguments, from a single shared factory
 * instance.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public final class ReceiptTODomainMapper_Factory implements Factory<ReceiptTODomainMapper> {
  @Override
  public ReceiptTODomainMapper get() {
    // Each call builds a fresh mapper, while the factory itself stays a singleton.
    return newInstance();
  }

  public static ReceiptTODomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReceiptTODomainMapper newInstance() {
    return new ReceiptTODomainMapper();
  }

  /**
   * Lazy, thread-safe singleton through JVM class initialisation.
   */
  private static final class InstanceHolder {
    static final ReceiptTODomainMapper_Factory INSTANCE = new ReceiptTODomainMapper_Factory();
  }
}

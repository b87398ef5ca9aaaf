/*
 * Creates RecalcRequestTODomainMapper objects with no dependencies, using one lazily created
 * factory that every caller of create shares.
 */
package com.evdano.mobile.pos.model.mappers;

import dagger.internal.Factory;

public final class RecalcRequestTODomainMapper_Factory implements Factory<RecalcRequestTODomainMapper> {
  @Override
  public RecalcRequestTODomainMapper get() {
    // A new mapper per call; nothing is cached here.
    return newInstance();
  }

  public static RecalcRequestTODomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RecalcRequestTODomainMapper newInstance() {
    return new RecalcRequestTODomainMapper();
  }

  /**
   * Loaded only when create first reads INSTANCE, which the JVM then initialises exactly once.
   */
  private static final class InstanceHolder {
    static final RecalcRequestTODomainMapper_Factory INSTANCE = new RecalcRequestTODomainMapper_Factory();
  }
}

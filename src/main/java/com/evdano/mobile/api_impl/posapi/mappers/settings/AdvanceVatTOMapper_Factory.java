/*
 * Creates AdvanceVatTOMapper objects that need no dependencies, from one shared factory object.
 */
package com.evdano.mobile.api_impl.posapi.mappers.settings;

import dagger.internal.Factory;

public final class AdvanceVatTOMapper_Factory implements Factory<AdvanceVatTOMapper> {
  @Override
  public AdvanceVatTOMapper get() {
    return newInstance();
  }

  public static AdvanceVatTOMapper_Factory create() {
    // InstanceHolder is initialized on first access, so the single factory is built once, guarded
    // by class initialization.
    return InstanceHolder.INSTANCE;
  }

  public static AdvanceVatTOMapper newInstance() {
    return new AdvanceVatTOMapper();
  }

  private static final class InstanceHolder {
    static final AdvanceVatTOMapper_Factory INSTANCE = new AdvanceVatTOMapper_Factory();
  }
}

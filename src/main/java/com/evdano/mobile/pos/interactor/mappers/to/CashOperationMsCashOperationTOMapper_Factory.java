package com.evdano.mobile.pos.interactor.mappers.to;

import dagger.internal.Factory;

/**
 * Hands out CashOperationMsCashOperationTOMapper objects for Dagger. The mapper takes no
 * dependencies, so one shared factory instance serves all callers.
 */
public final class CashOperationMsCashOperationTOMapper_Factory implements Factory<CashOperationMsCashOperationTOMapper> {
  @Override
  public CashOperationMsCashOperationTOMapper get() {
    return newInstance();
  }

  public static CashOperationMsCashOperationTOMapper_Factory create() {
    // Returns the one factory held by InstanceHolder instead of allocating a new one. get() on
    // that factory still builds a new mapper each time.
    return InstanceHolder.INSTANCE;
  }

  public static CashOperationMsCashOperationTOMapper newInstance() {
    return new CashOperationMsCashOperationTOMapper();
  }

  /**
   * The JVM initializes this nested class once, on first access from create(), so INSTANCE exists
   * only after create() is first called.
   */
  private static final class InstanceHolder {
    static final CashOperationMsCashOperationTOMapper_Factory INSTANCE = new CashOperationMsCashOperationTOMapper_Factory();
  }
}

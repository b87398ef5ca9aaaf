/*
 * Provides IsDateInDateConstraintsUC, which takes no dependencies, through one shared lazily
 * created factory instance returned by create. Each get or newInstance call still builds a new
 * date-constraint checker.
 */
package com.evdano.mobile.notification_config.uc;

import dagger.internal.Factory;

public final class IsDateInDateConstraintsUC_Factory implements Factory<IsDateInDateConstraintsUC> {
  @Override
  public IsDateInDateConstraintsUC get() {
    return newInstance();
  }

  public static IsDateInDateConstraintsUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IsDateInDateConstraintsUC newInstance() {
    return new IsDateInDateConstraintsUC();
  }

  private static final class InstanceHolder {
    static final IsDateInDateConstraintsUC_Factory INSTANCE = new IsDateInDateConstraintsUC_Factory();
  }
}

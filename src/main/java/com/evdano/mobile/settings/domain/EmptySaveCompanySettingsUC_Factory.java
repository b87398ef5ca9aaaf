/*
 * create() hands out one shared factory, while get() and newInstance() build a new, argument-free
 * EmptySaveCompanySettingsUC on each call.
 */
package com.evdano.mobile.settings.domain;

import dagger.internal.Factory;

public final class EmptySaveCompanySettingsUC_Factory implements Factory<EmptySaveCompanySettingsUC> {
  @Override
  public EmptySaveCompanySettingsUC get() {
    return newInstance();
  }

  public static EmptySaveCompanySettingsUC_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EmptySaveCompanySettingsUC newInstance() {
    return new EmptySaveCompanySettingsUC();
  }

  /**
   * Holder idiom: the shared factory is created once, lazily, when create() first touches this
   * class.
   */
  private static final class InstanceHolder {
    static final EmptySaveCompanySettingsUC_Factory INSTANCE = new EmptySaveCompanySettingsUC_Factory();
  }
}

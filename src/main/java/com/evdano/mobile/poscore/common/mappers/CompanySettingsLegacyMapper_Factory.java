/*
 * Dagger factory for CompanySettingsLegacyMapper, whose constructor takes no arguments. create
 * always returns the one shared factory held by InstanceHolder, while get and newInstance build a
 * new mapper on every call.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class CompanySettingsLegacyMapper_Factory implements Factory<CompanySettingsLegacyMapper> {
  @Override
  public CompanySettingsLegacyMapper get() {
    return newInstance();
  }

  public static CompanySettingsLegacyMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompanySettingsLegacyMapper newInstance() {
    return new CompanySettingsLegacyMapper();
  }

  private static final class InstanceHolder {
    static final CompanySettingsLegacyMapper_Factory INSTANCE = new CompanySettingsLegacyMapper_Factory();
  }
}

/*
 * Dagger factory for CompanySettingsMapper. create() hands out one shared factory, held lazily in
 * a nested holder class, while get() and newInstance() build a new mapper on every call.
 */
package com.evdano.mobile.pos.interactor.mappers;

import dagger.internal.Factory;

public final class CompanySettingsMapper_Factory implements Factory<CompanySettingsMapper> {
  @Override
  public CompanySettingsMapper get() {
    return newInstance();
  }

  public static CompanySettingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompanySettingsMapper newInstance() {
    return new CompanySettingsMapper();
  }

  private static final class InstanceHolder {
    private static final CompanySettingsMapper_Factory INSTANCE = new CompanySettingsMapper_Factory();
  }
}

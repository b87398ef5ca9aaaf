/*
 * Dagger factory for WeightBarcodeSettingsMapper, whose constructor takes no arguments. create
 * always returns the one shared factory from InstanceHolder, while get and newInstance build a new
 * mapper on every call.
 */
package com.evdano.mobile.poscore.common.mappers;

import dagger.internal.Factory;

public final class WeightBarcodeSettingsMapper_Factory implements Factory<WeightBarcodeSettingsMapper> {
  @Override
  public WeightBarcodeSettingsMapper get() {
    return newInstance();
  }

  public static WeightBarcodeSettingsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeightBarcodeSettingsMapper newInstance() {
    return new WeightBarcodeSettingsMapper();
  }

  private static final class InstanceHolder {
    static final WeightBarcodeSettingsMapper_Factory INSTANCE = new WeightBarcodeSettingsMapper_Factory();
  }
}

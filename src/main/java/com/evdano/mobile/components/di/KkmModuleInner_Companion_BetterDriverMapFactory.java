/*
 * Re-keys the driver map from Class to KkmDeviceType through
 * KkmModuleInner.Companion.betterDriverMap. Each get() call reads the class-keyed map from the
 * provider again and returns the companion's result once it has passed the null check in
 * betterDriverMap().
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.KkmDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class KkmModuleInner_Companion_BetterDriverMapFactory implements Factory<Map<KkmDeviceType, KkmDriver<?, ?>>> {
  private final Provider<Map<Class<?>, KkmDriver<?, ?>>> driversProvider;

  public KkmModuleInner_Companion_BetterDriverMapFactory(
      Provider<Map<Class<?>, KkmDriver<?, ?>>> driversProvider) {
    this.driversProvider = driversProvider;
  }

  @Override
  public Map<KkmDeviceType, KkmDriver<?, ?>> get() {
    return betterDriverMap(driversProvider.get());
  }

  public static KkmModuleInner_Companion_BetterDriverMapFactory create(
      Provider<Map<Class<?>, KkmDriver<?, ?>>> driversProvider) {
    return new KkmModuleInner_Companion_BetterDriverMapFactory(driversProvider);
  }

  /**
   * The companion's result is returned only if it is non-null; a null result raises
   * NullPointerException through checkNotNullFromProvides.
   */
  public static Map<KkmDeviceType, KkmDriver<?, ?>> betterDriverMap(
      Map<Class<?>, KkmDriver<?, ?>> drivers) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.betterDriverMap(drivers));
  }
}

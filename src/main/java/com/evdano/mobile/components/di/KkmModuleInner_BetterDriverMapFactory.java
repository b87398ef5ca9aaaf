/*
 * Re-keys drivers by type. get() fetches the class-keyed driver map from its provider and passes
 * it to the companion's betterDriverMap. The result is a map keyed by KkmDeviceType, the same type
 * the settings-migrator and USB-prober factories take as input. A null result throws.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.KkmDriver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KkmModuleInner_BetterDriverMapFactory implements Factory<Map<KkmDeviceType, KkmDriver<?, ?>>> {
  private final Provider<Map<Class<?>, KkmDriver<?, ?>>> driversProvider;

  public KkmModuleInner_BetterDriverMapFactory(Provider<Map<Class<?>, KkmDriver<?, ?>>> driversProvider) {
    this.driversProvider = driversProvider;
  }

  @Override
  public Map<KkmDeviceType, KkmDriver<?, ?>> get() {
    return betterDriverMap(driversProvider.get());
  }

  public static KkmModuleInner_BetterDriverMapFactory create(
      Provider<Map<Class<?>, KkmDriver<?, ?>>> driversProvider) {
    return new KkmModuleInner_BetterDriverMapFactory(driversProvider);
  }

  // Called by get(), and usable directly when the input map is already at hand.
  public static Map<KkmDeviceType, KkmDriver<?, ?>> betterDriverMap(
      Map<Class<?>, KkmDriver<?, ?>> drivers) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.betterDriverMap(drivers));
  }
}

/*
 * Exposes a ReconnectIntegratedKktUC as IReconnectIntegratedKktUC through
 * KkmModuleInner.Companion.invalidateKktDevicePrefsUC. Each get() call takes the concrete use case
 * from the provider again and returns the companion's result under the interface type.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.usecase.IReconnectIntegratedKktUC;
import com.evdano.mobile.components.usecase.ReconnectIntegratedKktUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KkmModuleInner_Companion_InvalidateKktDevicePrefsUCFactory implements Factory<IReconnectIntegratedKktUC> {
  private final Provider<ReconnectIntegratedKktUC> ucProvider;

  public KkmModuleInner_Companion_InvalidateKktDevicePrefsUCFactory(
      Provider<ReconnectIntegratedKktUC> ucProvider) {
    this.ucProvider = ucProvider;
  }

  @Override
  public IReconnectIntegratedKktUC get() {
    return invalidateKktDevicePrefsUC(ucProvider.get());
  }

  public static KkmModuleInner_Companion_InvalidateKktDevicePrefsUCFactory create(
      Provider<ReconnectIntegratedKktUC> ucProvider) {
    return new KkmModuleInner_Companion_InvalidateKktDevicePrefsUCFactory(ucProvider);
  }

  /**
   * Returns the companion's value only when it is non-null; otherwise checkNotNullFromProvides
   * throws NullPointerException.
   */
  public static IReconnectIntegratedKktUC invalidateKktDevicePrefsUC(ReconnectIntegratedKktUC uc) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.invalidateKktDevicePrefsUC(uc));
  }
}

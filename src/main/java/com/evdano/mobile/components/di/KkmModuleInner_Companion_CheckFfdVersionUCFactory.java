/*
 * Exposes a CheckFfdVersionUC under the ICheckFfdVersionUC interface by passing the concrete use
 * case to KkmModuleInner.Companion.checkFfdVersionUC. Consumers see only the interface type, and
 * each get() call asks the provider for the concrete object again.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.usecase.CheckFfdVersionUC;
import com.evdano.mobile.components.usecase.ICheckFfdVersionUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class KkmModuleInner_Companion_CheckFfdVersionUCFactory implements Factory<ICheckFfdVersionUC> {
  private final Provider<CheckFfdVersionUC> ucProvider;

  public KkmModuleInner_Companion_CheckFfdVersionUCFactory(Provider<CheckFfdVersionUC> ucProvider) {
    this.ucProvider = ucProvider;
  }

  @Override
  public ICheckFfdVersionUC get() {
    return checkFfdVersionUC(ucProvider.get());
  }

  public static KkmModuleInner_Companion_CheckFfdVersionUCFactory create(
      Provider<CheckFfdVersionUC> ucProvider) {
    return new KkmModuleInner_Companion_CheckFfdVersionUCFactory(ucProvider);
  }

  /**
   * The companion's return value is checked for null, and a null result throws
   * NullPointerException instead of being handed on.
   */
  public static ICheckFfdVersionUC checkFfdVersionUC(CheckFfdVersionUC uc) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.checkFfdVersionUC(uc));
  }
}

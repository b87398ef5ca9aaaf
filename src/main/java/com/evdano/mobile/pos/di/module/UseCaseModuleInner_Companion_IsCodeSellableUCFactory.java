/*
 * Yields an IIsCodeSellableUC from two concrete implementations, IsCodeSellableUC and
 * IsCodeSellableUC2, together with a ModuleConfiguration.
 * UseCaseModuleInner.Companion.isCodeSellableUC receives all three, and its result is returned
 * after a null check.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.usecase.piot.IIsCodeSellableUC;
import com.evdano.mobile.pos.usecase.piot.IsCodeSellableUC;
import com.evdano.mobile.pos.usecase.piot.IsCodeSellableUC2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModuleInner_Companion_IsCodeSellableUCFactory implements Factory<IIsCodeSellableUC> {
  private final Provider<IsCodeSellableUC> ucProvider;

  /**
   * The field is named ucNewProvider, but its element type is IsCodeSellableUC2. It feeds the
   * second argument of the module method.
   */
  private final Provider<IsCodeSellableUC2> ucNewProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public UseCaseModuleInner_Companion_IsCodeSellableUCFactory(Provider<IsCodeSellableUC> ucProvider,
      Provider<IsCodeSellableUC2> ucNewProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.ucProvider = ucProvider;
    this.ucNewProvider = ucNewProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public IIsCodeSellableUC get() {
    // Both implementation providers are asked for a value on every call, before the module method
    // sees the configuration. Each must therefore be resolvable regardless of what that method
    // does with them.
    return isCodeSellableUC(ucProvider.get(), ucNewProvider.get(), moduleConfigurationProvider.get());
  }

  public static UseCaseModuleInner_Companion_IsCodeSellableUCFactory create(
      Provider<IsCodeSellableUC> ucProvider, Provider<IsCodeSellableUC2> ucNewProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new UseCaseModuleInner_Companion_IsCodeSellableUCFactory(ucProvider, ucNewProvider, moduleConfigurationProvider);
  }

  public static IIsCodeSellableUC isCodeSellableUC(IsCodeSellableUC uc, IsCodeSellableUC2 ucNew,
      ModuleConfiguration moduleConfiguration) {
    // A null result from the module method raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UseCaseModuleInner.Companion.isCodeSellableUC(uc, ucNew, moduleConfiguration));
  }
}

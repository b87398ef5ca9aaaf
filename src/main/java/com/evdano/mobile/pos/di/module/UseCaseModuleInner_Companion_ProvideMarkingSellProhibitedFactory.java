/*
 * Supplies an IMarkingSellProhibitedUC from MarkingSellProhibitedUC, MarkingSellProhibitedUC2 and
 * a ModuleConfiguration. get() resolves the three providers and passes them to
 * UseCaseModuleInner.Companion.provideMarkingSellProhibited, whose result must be non-null. The
 * static methods mirror the other factories in this package: create builds the factory, and
 * provideMarkingSellProhibited runs the provision directly.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.usecase.marking.IMarkingSellProhibitedUC;
import com.evdano.mobile.pos.usecase.marking.MarkingSellProhibitedUC;
import com.evdano.mobile.pos.usecase.marking.MarkingSellProhibitedUC2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModuleInner_Companion_ProvideMarkingSellProhibitedFactory implements Factory<IMarkingSellProhibitedUC> {
  private final Provider<MarkingSellProhibitedUC> ucProvider;

  private final Provider<MarkingSellProhibitedUC2> uc2Provider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  /**
   * Construction only records the providers, so neither use case nor the configuration is resolved
   * yet.
   */
  public UseCaseModuleInner_Companion_ProvideMarkingSellProhibitedFactory(
      Provider<MarkingSellProhibitedUC> ucProvider, Provider<MarkingSellProhibitedUC2> uc2Provider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.ucProvider = ucProvider;
    this.uc2Provider = uc2Provider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public IMarkingSellProhibitedUC get() {
    // Both use case providers and the configuration are queried on every call, in parameter order.
    // Each must therefore be resolvable regardless of what the module method does with them.
    return provideMarkingSellProhibited(ucProvider.get(), uc2Provider.get(), moduleConfigurationProvider.get());
  }

  public static UseCaseModuleInner_Companion_ProvideMarkingSellProhibitedFactory create(
      Provider<MarkingSellProhibitedUC> ucProvider, Provider<MarkingSellProhibitedUC2> uc2Provider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new UseCaseModuleInner_Companion_ProvideMarkingSellProhibitedFactory(ucProvider, uc2Provider, moduleConfigurationProvider);
  }

  public static IMarkingSellProhibitedUC provideMarkingSellProhibited(MarkingSellProhibitedUC uc,
      MarkingSellProhibitedUC2 uc2, ModuleConfiguration moduleConfiguration) {
    // checkNotNullFromProvides throws a NullPointerException if provideMarkingSellProhibited
    // returns null.
    return Preconditions.checkNotNullFromProvides(UseCaseModuleInner.Companion.provideMarkingSellProhibited(uc, uc2, moduleConfiguration));
  }
}

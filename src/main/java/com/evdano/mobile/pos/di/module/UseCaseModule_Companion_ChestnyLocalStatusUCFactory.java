/*
 * Supplies an IChestnyLocalStateUC by resolving four concrete state use cases
 * (ChestnyLocalStateUC, ChestnyLocalStateUCReady, ChestnyLocalStateUCNotConfigured and
 * ChestnyLocalStateUCFailure) together with the ModuleConfiguration. It passes all five to
 * UseCaseModule.Companion.chestnyLocalStatusUC. Each get builds all four implementations before
 * the module method runs, so the cost of creating every variant is paid whichever object comes
 * back. The result is checked for null and then returned as the single IChestnyLocalStateUC the
 * graph injects.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.piot.uc.chestnylocal.IChestnyLocalStateUC;
import com.evdano.mobile.pos.usecase.chestnylocal.ChestnyLocalStateUC;
import com.evdano.mobile.pos.usecase.chestnylocal.ChestnyLocalStateUCFailure;
import com.evdano.mobile.pos.usecase.chestnylocal.ChestnyLocalStateUCNotConfigured;
import com.evdano.mobile.pos.usecase.chestnylocal.ChestnyLocalStateUCReady;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_Companion_ChestnyLocalStatusUCFactory implements Factory<IChestnyLocalStateUC> {
  /**
   * The four fields below hold providers for different concrete types, so the compiler catches any
   * mix-up in argument order between them. The configuration provider is stored last.
   */
  private final Provider<ChestnyLocalStateUC> chestnyLocalStateUCProvider;

  private final Provider<ChestnyLocalStateUCReady> chestnyLocalStatusUCReadyProvider;

  private final Provider<ChestnyLocalStateUCNotConfigured> chestnyLocalStatusUCNotConfiguredProvider;

  private final Provider<ChestnyLocalStateUCFailure> chestnyLocalStatusUCFailureProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  /**
   * Only stores the five providers; none of them is resolved until get.
   */
  public UseCaseModule_Companion_ChestnyLocalStatusUCFactory(
      Provider<ChestnyLocalStateUC> chestnyLocalStateUCProvider,
      Provider<ChestnyLocalStateUCReady> chestnyLocalStatusUCReadyProvider,
      Provider<ChestnyLocalStateUCNotConfigured> chestnyLocalStatusUCNotConfiguredProvider,
      Provider<ChestnyLocalStateUCFailure> chestnyLocalStatusUCFailureProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.chestnyLocalStateUCProvider = chestnyLocalStateUCProvider;
    this.chestnyLocalStatusUCReadyProvider = chestnyLocalStatusUCReadyProvider;
    this.chestnyLocalStatusUCNotConfiguredProvider = chestnyLocalStatusUCNotConfiguredProvider;
    this.chestnyLocalStatusUCFailureProvider = chestnyLocalStatusUCFailureProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public IChestnyLocalStateUC get() {
    // Resolves five providers per call, in this order: the base state use case, Ready,
    // NotConfigured, Failure, then configuration. Injecting the interface through a Provider and
    // calling it repeatedly repeats all five lookups each time.
    return chestnyLocalStatusUC(chestnyLocalStateUCProvider.get(), chestnyLocalStatusUCReadyProvider.get(), chestnyLocalStatusUCNotConfiguredProvider.get(), chestnyLocalStatusUCFailureProvider.get(), moduleConfigurationProvider.get());
  }

  /**
   * Argument order matches the constructor and the static method, and generated component code
   * calls it positionally.
   */
  public static UseCaseModule_Companion_ChestnyLocalStatusUCFactory create(
      Provider<ChestnyLocalStateUC> chestnyLocalStateUCProvider,
      Provider<ChestnyLocalStateUCReady> chestnyLocalStatusUCReadyProvider,
      Provider<ChestnyLocalStateUCNotConfigured> chestnyLocalStatusUCNotConfiguredProvider,
      Provider<ChestnyLocalStateUCFailure> chestnyLocalStatusUCFailureProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new UseCaseModule_Companion_ChestnyLocalStatusUCFactory(chestnyLocalStateUCProvider, chestnyLocalStatusUCReadyProvider, chestnyLocalStatusUCNotConfiguredProvider, chestnyLocalStatusUCFailureProvider, moduleConfigurationProvider);
  }

  /**
   * Static entry point for callers that already hold all four variants and the configuration; it
   * returns whatever the module method gives back.
   */
  public static IChestnyLocalStateUC chestnyLocalStatusUC(
      ChestnyLocalStateUC chestnyLocalStateUC, ChestnyLocalStateUCReady chestnyLocalStatusUCReady,
      ChestnyLocalStateUCNotConfigured chestnyLocalStatusUCNotConfigured,
      ChestnyLocalStateUCFailure chestnyLocalStatusUCFailure,
      ModuleConfiguration moduleConfiguration) {
    // checkNotNullFromProvides throws NullPointerException if chestnyLocalStatusUC returns null,
    // so a null state use case never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.Companion.chestnyLocalStatusUC(chestnyLocalStateUC, chestnyLocalStatusUCReady, chestnyLocalStatusUCNotConfigured, chestnyLocalStatusUCFailure, moduleConfiguration));
  }
}

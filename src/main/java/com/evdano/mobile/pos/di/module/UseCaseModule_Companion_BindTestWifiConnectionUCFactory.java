/*
 * Supplies an ITestPBFConnectionUC by resolving a TestPBFConnectionUC and the ModuleConfiguration
 * and passing both to UseCaseModule.Companion.bindTestWifiConnectionUC. Every get builds the
 * concrete use case before the module method sees the configuration. The value returned is checked
 * for null before anything receives it.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.usecase.acquiring.testconnection.ITestPBFConnectionUC;
import com.evdano.mobile.pos.usecase.acquiring.testconnection.TestPBFConnectionUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_Companion_BindTestWifiConnectionUCFactory implements Factory<ITestPBFConnectionUC> {
  private final Provider<TestPBFConnectionUC> ucProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public UseCaseModule_Companion_BindTestWifiConnectionUCFactory(
      Provider<TestPBFConnectionUC> ucProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.ucProvider = ucProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public ITestPBFConnectionUC get() {
    // The concrete use case is resolved before the configuration, which is the order
    // bindTestWifiConnectionUC expects.
    return bindTestWifiConnectionUC(ucProvider.get(), moduleConfigurationProvider.get());
  }

  public static UseCaseModule_Companion_BindTestWifiConnectionUCFactory create(
      Provider<TestPBFConnectionUC> ucProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new UseCaseModule_Companion_BindTestWifiConnectionUCFactory(ucProvider, moduleConfigurationProvider);
  }

  /**
   * Static form that takes already-resolved values and returns the module method's result.
   */
  public static ITestPBFConnectionUC bindTestWifiConnectionUC(TestPBFConnectionUC uc,
      ModuleConfiguration moduleConfiguration) {
    // A null result from UseCaseModule.Companion.bindTestWifiConnectionUC turns into a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.Companion.bindTestWifiConnectionUC(uc, moduleConfiguration));
  }
}

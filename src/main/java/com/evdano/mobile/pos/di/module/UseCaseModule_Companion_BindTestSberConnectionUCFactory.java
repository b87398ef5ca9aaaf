/*
 * Supplies an ITestSberConnectionUC by resolving a TestSberConnectionUC and the
 * ModuleConfiguration and passing both to UseCaseModule.Companion.bindTestSberConnectionUC. The
 * concrete use case is built on every get even though the module method also receives the
 * configuration. The result goes through the provides null check before it is returned.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.usecase.acquiring.testconnection.ITestSberConnectionUC;
import com.evdano.mobile.pos.usecase.acquiring.testconnection.TestSberConnectionUC;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModule_Companion_BindTestSberConnectionUCFactory implements Factory<ITestSberConnectionUC> {
  private final Provider<TestSberConnectionUC> ucProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public UseCaseModule_Companion_BindTestSberConnectionUCFactory(
      Provider<TestSberConnectionUC> ucProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.ucProvider = ucProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public ITestSberConnectionUC get() {
    // The concrete use case is resolved first and the configuration second, matching the parameter
    // order of the static method.
    return bindTestSberConnectionUC(ucProvider.get(), moduleConfigurationProvider.get());
  }

  public static UseCaseModule_Companion_BindTestSberConnectionUCFactory create(
      Provider<TestSberConnectionUC> ucProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new UseCaseModule_Companion_BindTestSberConnectionUCFactory(ucProvider, moduleConfigurationProvider);
  }

  /**
   * Can be called directly when both values are already available.
   */
  public static ITestSberConnectionUC bindTestSberConnectionUC(TestSberConnectionUC uc,
      ModuleConfiguration moduleConfiguration) {
    // Throws NullPointerException if the module method returns null, so injection never receives a
    // null ITestSberConnectionUC.
    return Preconditions.checkNotNullFromProvides(UseCaseModule.Companion.bindTestSberConnectionUC(uc, moduleConfiguration));
  }
}

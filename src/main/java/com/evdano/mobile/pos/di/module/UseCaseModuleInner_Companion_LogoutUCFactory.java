/*
 * Picks the ILogoutUC binding from two concrete logout use cases, LogoutUC and LogoutUC2, together
 * with the module configuration. get() resolves all three and lets
 * UseCaseModuleInner.Companion_2.logoutUC decide what to return. Both use cases are therefore
 * resolved on each call, though only one ILogoutUC comes back.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.usecase.login.ILogoutUC;
import com.evdano.mobile.pos.usecase.login.LogoutUC;
import com.evdano.mobile.pos.usecase.login.LogoutUC2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class UseCaseModuleInner_Companion_LogoutUCFactory implements Factory<ILogoutUC> {
  private final Provider<LogoutUC> ucProvider;

  private final Provider<LogoutUC2> uc2Provider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public UseCaseModuleInner_Companion_LogoutUCFactory(Provider<LogoutUC> ucProvider,
      Provider<LogoutUC2> uc2Provider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.ucProvider = ucProvider;
    this.uc2Provider = uc2Provider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public ILogoutUC get() {
    return logoutUC(ucProvider.get(), uc2Provider.get(), moduleConfigurationProvider.get());
  }

  public static UseCaseModuleInner_Companion_LogoutUCFactory create(Provider<LogoutUC> ucProvider,
      Provider<LogoutUC2> uc2Provider, Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new UseCaseModuleInner_Companion_LogoutUCFactory(ucProvider, uc2Provider, moduleConfigurationProvider);
  }

  /**
   * Callers that already hold both use cases and the configuration can call this directly. A null
   * result from Companion_2 raises NullPointerException instead of being returned.
   */
  public static ILogoutUC logoutUC(LogoutUC uc, LogoutUC2 uc2, ModuleConfiguration moduleConfiguration) {
    return Preconditions.checkNotNullFromProvides(UseCaseModuleInner.Companion_2.logoutUC(uc, uc2, moduleConfiguration));
  }
}

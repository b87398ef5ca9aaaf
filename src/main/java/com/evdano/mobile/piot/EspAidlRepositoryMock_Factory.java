/*
 * Supplies EspAidlRepositoryMock instances to Dagger from two providers, one for the real
 * EspAidlRepository and one for ModuleConfiguration. Both are resolved on each get() and passed to
 * the constructor through newInstance().
 */
package com.evdano.mobile.piot;

import com.evdano.mobile.configuration.ModuleConfiguration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EspAidlRepositoryMock_Factory implements Factory<EspAidlRepositoryMock> {
  private final Provider<EspAidlRepository> repositoryProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public EspAidlRepositoryMock_Factory(Provider<EspAidlRepository> repositoryProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public EspAidlRepositoryMock get() {
    // Building the mock always resolves an EspAidlRepository first. As a result, the real
    // repository and its own dependencies are created even when only the mock is wanted.
    return newInstance(repositoryProvider.get(), moduleConfigurationProvider.get());
  }

  public static EspAidlRepositoryMock_Factory create(Provider<EspAidlRepository> repositoryProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new EspAidlRepositoryMock_Factory(repositoryProvider, moduleConfigurationProvider);
  }

  public static EspAidlRepositoryMock newInstance(EspAidlRepository espAidlRepository,
      ModuleConfiguration moduleConfiguration) {
    return new EspAidlRepositoryMock(espAidlRepository, moduleConfiguration);
  }
}

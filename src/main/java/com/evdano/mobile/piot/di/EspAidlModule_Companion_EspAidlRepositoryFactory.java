/*
 * Supplies the IEspAidlRepository binding to Dagger. It resolves a real EspAidlRepository, an
 * EspAidlRepositoryMock and the ModuleConfiguration, then passes all three to
 * EspAidlModule.Companion.espAidlRepository, which returns the instance to inject. The returned
 * value is null-checked before it leaves the factory.
 */
package com.evdano.mobile.piot.di;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.piot.EspAidlRepository;
import com.evdano.mobile.piot.EspAidlRepositoryMock;
import com.evdano.mobile.piot.IEspAidlRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EspAidlModule_Companion_EspAidlRepositoryFactory implements Factory<IEspAidlRepository> {
  private final Provider<EspAidlRepository> repositoryProvider;

  private final Provider<EspAidlRepositoryMock> repositoryMockProvider;

  private final Provider<ModuleConfiguration> moduleConfigurationProvider;

  public EspAidlModule_Companion_EspAidlRepositoryFactory(
      Provider<EspAidlRepository> repositoryProvider,
      Provider<EspAidlRepositoryMock> repositoryMockProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.repositoryMockProvider = repositoryMockProvider;
    this.moduleConfigurationProvider = moduleConfigurationProvider;
  }

  @Override
  public IEspAidlRepository get() {
    // Both candidates are built on every call, before the companion method runs. The mock itself
    // takes an EspAidlRepository, so with unscoped bindings a single get() can construct the real
    // repository twice.
    return espAidlRepository(repositoryProvider.get(), repositoryMockProvider.get(), moduleConfigurationProvider.get());
  }

  public static EspAidlModule_Companion_EspAidlRepositoryFactory create(
      Provider<EspAidlRepository> repositoryProvider,
      Provider<EspAidlRepositoryMock> repositoryMockProvider,
      Provider<ModuleConfiguration> moduleConfigurationProvider) {
    return new EspAidlModule_Companion_EspAidlRepositoryFactory(repositoryProvider, repositoryMockProvider, moduleConfigurationProvider);
  }

  public static IEspAidlRepository espAidlRepository(EspAidlRepository repository,
      EspAidlRepositoryMock repositoryMock, ModuleConfiguration moduleConfiguration) {
    // Throws NullPointerException when the companion method yields null.
    return Preconditions.checkNotNullFromProvides(EspAidlModule.Companion.espAidlRepository(repository, repositoryMock, moduleConfiguration));
  }
}

/*
 * Produces the settings repository by calling an instance method on a supplied RepositoryModule,
 * so this factory keeps the module object as state. get() resolves the concrete SettingsRepository
 * and the ModuleConfiguration. It then lets the module decide what to return as
 * ISettingsRepository.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.configuration.ModuleConfiguration;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.repository.SettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModule_SettingsRepositoryFactory implements Factory<ISettingsRepository> {
  private final RepositoryModule module;

  private final Provider<SettingsRepository> repositoryProvider;

  private final Provider<ModuleConfiguration> configurationProvider;

  public RepositoryModule_SettingsRepositoryFactory(RepositoryModule module,
      Provider<SettingsRepository> repositoryProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ISettingsRepository get() {
    // Arguments are evaluated left to right, so the repository is resolved before the
    // configuration.
    return settingsRepository(module, repositoryProvider.get(), configurationProvider.get());
  }

  public static RepositoryModule_SettingsRepositoryFactory create(RepositoryModule module,
      Provider<SettingsRepository> repositoryProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    return new RepositoryModule_SettingsRepositoryFactory(module, repositoryProvider, configurationProvider);
  }

  /**
   * Despite their names, repositoryProvider and configurationProvider here are already-resolved
   * objects, not providers. get() calls get() on the real providers before passing the results in.
   */
  public static ISettingsRepository settingsRepository(RepositoryModule instance,
      SettingsRepository repositoryProvider, ModuleConfiguration configurationProvider) {
    return Preconditions.checkNotNullFromProvides(instance.settingsRepository(repositoryProvider, configurationProvider));
  }
}

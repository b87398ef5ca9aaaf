/*
 * Supplies CodeValidationStateRepositoryResettableWrapper. The settings repository is resolved on
 * each get(), but the CodeValidationStateRepository provider is passed on unresolved. The wrapper
 * therefore decides when, and how many times, to obtain a repository from it.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.repository.CodeValidationStateRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.repository.datasource.CodeValidationStateRepositoryResettableWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModuleInner_Companion_CodeValidationStateRepositoryResettableWrapperFactory implements Factory<CodeValidationStateRepositoryResettableWrapper> {
  private final Provider<CodeValidationStateRepository> codeValidationStateRepositoryProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public RepositoryModuleInner_Companion_CodeValidationStateRepositoryResettableWrapperFactory(
      Provider<CodeValidationStateRepository> codeValidationStateRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.codeValidationStateRepositoryProvider = codeValidationStateRepositoryProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public CodeValidationStateRepositoryResettableWrapper get() {
    // Only settingsRepositoryProvider is resolved here. The repository provider goes to the
    // companion method as is, because that method's parameter is a javax.inject.Provider. A
    // dagger.internal.Provider is accepted there because it is a subtype of that interface, as the
    // successful call requires.
    return codeValidationStateRepositoryResettableWrapper(codeValidationStateRepositoryProvider, settingsRepositoryProvider.get());
  }

  public static RepositoryModuleInner_Companion_CodeValidationStateRepositoryResettableWrapperFactory create(
      Provider<CodeValidationStateRepository> codeValidationStateRepositoryProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new RepositoryModuleInner_Companion_CodeValidationStateRepositoryResettableWrapperFactory(codeValidationStateRepositoryProvider, settingsRepositoryProvider);
  }

  /**
   * Accepting the javax.inject.Provider type lets this method be called with any provider of
   * CodeValidationStateRepository, not only the dagger.internal kind that the field holds.
   */
  public static CodeValidationStateRepositoryResettableWrapper codeValidationStateRepositoryResettableWrapper(
      javax.inject.Provider<CodeValidationStateRepository> codeValidationStateRepositoryProvider,
      ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.codeValidationStateRepositoryResettableWrapper(codeValidationStateRepositoryProvider, settingsRepository));
  }
}

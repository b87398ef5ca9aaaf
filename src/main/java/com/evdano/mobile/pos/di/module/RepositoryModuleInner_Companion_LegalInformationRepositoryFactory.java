/*
 * Supplies ILegalInformationRepository instances. Each get() resolves an IDataRepository and an
 * ILegalInformationSettingsRepository and passes them to
 * RepositoryModuleInner.Companion.legalInformationRepository, whose result is checked for null.
 * The cheque repository factory also takes the IDataRepository type as an input.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.repository.ILegalInformationRepository;
import com.evdano.mobile.poscore.local.IDataRepository;
import com.evdano.mobile.settings.remote.ILegalInformationSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RepositoryModuleInner_Companion_LegalInformationRepositoryFactory implements Factory<ILegalInformationRepository> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider;

  /**
   * The two parameter types differ, so an order that does not match create() and the static method
   * fails to compile.
   */
  public RepositoryModuleInner_Companion_LegalInformationRepositoryFactory(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.legalInformationSettingsRepositoryProvider = legalInformationSettingsRepositoryProvider;
  }

  @Override
  public ILegalInformationRepository get() {
    // Following argument order, the data repository is resolved before the settings repository.
    // Nothing is cached, so every call runs the companion method again.
    return legalInformationRepository(dataRepositoryProvider.get(), legalInformationSettingsRepositoryProvider.get());
  }

  public static RepositoryModuleInner_Companion_LegalInformationRepositoryFactory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ILegalInformationSettingsRepository> legalInformationSettingsRepositoryProvider) {
    return new RepositoryModuleInner_Companion_LegalInformationRepositoryFactory(dataRepositoryProvider, legalInformationSettingsRepositoryProvider);
  }

  public static ILegalInformationRepository legalInformationRepository(
      IDataRepository dataRepository,
      ILegalInformationSettingsRepository legalInformationSettingsRepository) {
    // A null result makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.legalInformationRepository(dataRepository, legalInformationSettingsRepository));
  }
}

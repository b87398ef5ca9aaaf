/*
 * Supplies an ICashierRepository for Dagger by passing the data repository, the app preferences
 * and the credentials repository to RepositoryModuleInner.Companion.cashierRepository. Unlike the
 * interactor factories, it holds no module instance, because the call goes through
 * RepositoryModuleInner.Companion directly. get resolves the three providers and delegates to the
 * static cashierRepository, which rejects a null result.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.pos.IAppPreferences;
import com.evdano.mobile.pos.repository.ICashierRepository;
import com.evdano.mobile.pos.repository.ICredentialsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModuleInner_Companion_CashierRepositoryFactory implements Factory<ICashierRepository> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<IAppPreferences> appPreferencesProvider;

  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  public RepositoryModuleInner_Companion_CashierRepositoryFactory(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IAppPreferences> appPreferencesProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider) {
    // Stores the three providers without resolving them, so no preferences or credentials are read
    // while the factory is built.
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
  }

  @Override
  public ICashierRepository get() {
    // Resolves dataRepositoryProvider, then appPreferencesProvider, then
    // credentialsRepositoryProvider on every call. It caches nothing, so a single shared
    // repository has to come from scoping around this factory.
    return cashierRepository(dataRepositoryProvider.get(), appPreferencesProvider.get(), credentialsRepositoryProvider.get());
  }

  public static RepositoryModuleInner_Companion_CashierRepositoryFactory create(
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<IAppPreferences> appPreferencesProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider) {
    // Same arguments and order as the constructor, with no added work.
    return new RepositoryModuleInner_Companion_CashierRepositoryFactory(dataRepositoryProvider, appPreferencesProvider, credentialsRepositoryProvider);
  }

  public static ICashierRepository cashierRepository(IDataRepository dataRepository,
      IAppPreferences appPreferences, ICredentialsRepository credentialsRepository) {
    // Throws a NullPointerException if RepositoryModuleInner.Companion.cashierRepository returns
    // null; otherwise that result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.cashierRepository(dataRepository, appPreferences, credentialsRepository));
  }
}

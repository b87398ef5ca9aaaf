/*
 * Builds CashierRoomRepository instances for Dagger from three providers: the DAO, the
 * domain-to-Room mapper and the retail store data repo. get() asks each provider for a value on
 * every call and hands the values to newInstance, so each get() constructs a new repository.
 * Whether the dependencies inside it are shared depends on how the providers themselves are
 * scoped. create wraps the providers, and newInstance builds a repository directly from values
 * that are already resolved.
 */
package com.evdano.mobile.settings.database.cashiers;

import com.evdano.mobile.settings.database.cashiers.mappers.CashierDomainRoomMapper;
import com.evdano.mobile.settings.remote.IRetailStoreDataRepo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashierRoomRepository_Factory implements Factory<CashierRoomRepository> {
  private final Provider<CashierDao> daoProvider;

  private final Provider<CashierDomainRoomMapper> cashierDomainRoomMapperProvider;

  private final Provider<IRetailStoreDataRepo> storeSettingsProvider;

  public CashierRoomRepository_Factory(Provider<CashierDao> daoProvider,
      Provider<CashierDomainRoomMapper> cashierDomainRoomMapperProvider,
      Provider<IRetailStoreDataRepo> storeSettingsProvider) {
    this.daoProvider = daoProvider;
    this.cashierDomainRoomMapperProvider = cashierDomainRoomMapperProvider;
    this.storeSettingsProvider = storeSettingsProvider;
  }

  @Override
  public CashierRoomRepository get() {
    // The providers are read in the constructor's parameter order: dao, then mapper, then
    // storeSettings.
    return newInstance(daoProvider.get(), cashierDomainRoomMapperProvider.get(), storeSettingsProvider.get());
  }

  public static CashierRoomRepository_Factory create(Provider<CashierDao> daoProvider,
      Provider<CashierDomainRoomMapper> cashierDomainRoomMapperProvider,
      Provider<IRetailStoreDataRepo> storeSettingsProvider) {
    return new CashierRoomRepository_Factory(daoProvider, cashierDomainRoomMapperProvider, storeSettingsProvider);
  }

  /**
   * Builds a repository directly, with no providers, for callers that already hold the three
   * dependencies.
   */
  public static CashierRoomRepository newInstance(CashierDao dao,
      CashierDomainRoomMapper cashierDomainRoomMapper, IRetailStoreDataRepo storeSettings) {
    return new CashierRoomRepository(dao, cashierDomainRoomMapper, storeSettings);
  }
}

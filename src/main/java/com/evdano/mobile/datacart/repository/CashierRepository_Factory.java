/*
 * Builds CashierRepository from three collaborators: the cart data repository, the credentials
 * repository, and a cashier repository from the settings database package. get() resolves all
 * three providers in that order and forwards them to newInstance, which calls the constructor.
 * create() wraps the given providers in a new factory.
 */
package com.evdano.mobile.datacart.repository;

import com.evdano.mobile.datacart.ICartDataRepository;
import com.evdano.mobile.settings.database.cashiers.ICashierRepository;
import com.evdano.mobile.settings.remote.ICredentialsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CashierRepository_Factory implements Factory<CashierRepository> {
  private final Provider<ICartDataRepository> cartDataRepositoryProvider;

  private final Provider<ICredentialsRepository> credentialsRepositoryProvider;

  /**
   * This ICashierRepository is the settings.database.cashiers type, not the datacart
   * ICashierRepository used by other factories here. Changing the import would bind a different
   * interface.
   */
  private final Provider<ICashierRepository> cashierRepositoryProvider;

  public CashierRepository_Factory(Provider<ICartDataRepository> cartDataRepositoryProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider) {
    this.cartDataRepositoryProvider = cartDataRepositoryProvider;
    this.credentialsRepositoryProvider = credentialsRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
  }

  @Override
  public CashierRepository get() {
    // The argument order must match the CashierRepository constructor: cart data, then
    // credentials, then cashier repository.
    return newInstance(cartDataRepositoryProvider.get(), credentialsRepositoryProvider.get(), cashierRepositoryProvider.get());
  }

  public static CashierRepository_Factory create(
      Provider<ICartDataRepository> cartDataRepositoryProvider,
      Provider<ICredentialsRepository> credentialsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider) {
    return new CashierRepository_Factory(cartDataRepositoryProvider, credentialsRepositoryProvider, cashierRepositoryProvider);
  }

  public static CashierRepository newInstance(ICartDataRepository cartDataRepository,
      ICredentialsRepository credentialsRepository, ICashierRepository cashierRepository) {
    return new CashierRepository(cartDataRepository, credentialsRepository, cashierRepository);
  }
}

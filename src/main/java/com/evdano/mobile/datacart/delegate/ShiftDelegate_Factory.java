/*
 * Builds ShiftDelegate instances from a data repository and a cashier repository. Both providers
 * are resolved on each get() call and passed to the constructor through newInstance.
 */
package com.evdano.mobile.datacart.delegate;

import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShiftDelegate_Factory implements Factory<ShiftDelegate> {
  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  public ShiftDelegate_Factory(Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
  }

  @Override
  public ShiftDelegate get() {
    // Nothing is cached here: every call yields a new ShiftDelegate unless the surrounding
    // component wraps this factory in a scoping provider.
    return newInstance(dataRepositoryProvider.get(), cashierRepositoryProvider.get());
  }

  public static ShiftDelegate_Factory create(Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider) {
    return new ShiftDelegate_Factory(dataRepositoryProvider, cashierRepositoryProvider);
  }

  public static ShiftDelegate newInstance(IDataRepository dataRepository,
      ICashierRepository cashierRepository) {
    return new ShiftDelegate(dataRepository, cashierRepository);
  }
}

/*
 * Builds ShiftRepository from a KKM device manager, an IShiftDelegate provider, a cashier
 * repository, a data repository and a ShiftFiscalParamsKkmTOMapper. Four of these are resolved
 * when get() runs. The shift delegate provider is passed through unresolved, so ShiftRepository
 * can ask for its delegate later, and ask again. The IShiftDelegate binding comes from
 * CartDataModule.Companion.provideShiftDelegate, which also takes the fiscal settings repository.
 * With a deferred provider, each lookup runs that binding again unless it is scoped.
 */
package com.evdano.mobile.datacart.repository;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.datacart.delegate.IShiftDelegate;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ShiftRepository_Factory implements Factory<ShiftRepository> {
  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  /**
   * Kept as a provider all the way into ShiftRepository rather than resolved in this factory.
   */
  private final Provider<IShiftDelegate> posShiftDelegateProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ShiftFiscalParamsKkmTOMapper> shiftFiscalParamsKkmTOMapperProvider;

  public ShiftRepository_Factory(Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IShiftDelegate> posShiftDelegateProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ShiftFiscalParamsKkmTOMapper> shiftFiscalParamsKkmTOMapperProvider) {
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.posShiftDelegateProvider = posShiftDelegateProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.shiftFiscalParamsKkmTOMapperProvider = shiftFiscalParamsKkmTOMapperProvider;
  }

  @Override
  public ShiftRepository get() {
    // posShiftDelegateProvider is passed without calling get(). The other four providers are
    // resolved immediately, in constructor order.
    return newInstance(kkmDeviceManagerProvider.get(), posShiftDelegateProvider, cashierRepositoryProvider.get(), dataRepositoryProvider.get(), shiftFiscalParamsKkmTOMapperProvider.get());
  }

  public static ShiftRepository_Factory create(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IShiftDelegate> posShiftDelegateProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ShiftFiscalParamsKkmTOMapper> shiftFiscalParamsKkmTOMapperProvider) {
    return new ShiftRepository_Factory(kkmDeviceManagerProvider, posShiftDelegateProvider, cashierRepositoryProvider, dataRepositoryProvider, shiftFiscalParamsKkmTOMapperProvider);
  }

  /**
   * The second parameter is a javax.inject.Provider, so a caller using newInstance directly must
   * supply a provider, not a ready delegate.
   */
  public static ShiftRepository newInstance(IKkmDeviceManager kkmDeviceManager,
      javax.inject.Provider<IShiftDelegate> posShiftDelegateProvider,
      ICashierRepository cashierRepository, IDataRepository dataRepository,
      ShiftFiscalParamsKkmTOMapper shiftFiscalParamsKkmTOMapper) {
    return new ShiftRepository(kkmDeviceManager, posShiftDelegateProvider, cashierRepository, dataRepository, shiftFiscalParamsKkmTOMapper);
  }
}

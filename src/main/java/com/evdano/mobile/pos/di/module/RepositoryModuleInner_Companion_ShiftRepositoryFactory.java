/*
 * Supplies an IShiftRepository from five dependencies: the KKM device manager, a shift delegate,
 * the data repository, the cashier repository and a mapper for shift fiscal parameters. It passes
 * them in that fixed order to RepositoryModuleInner.Companion.shiftRepository. The factory keeps
 * only the five providers, and get() resolves all of them on every call. The static
 * shiftRepository method does the same construction from plain values and checks the result for
 * null.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.ShiftFiscalParamsKkmTOMapper;
import com.evdano.mobile.pos.interactor.operations.shiftmanager.IShiftDelegate;
import com.evdano.mobile.pos.repository.ICashierRepository;
import com.evdano.mobile.pos.repository.IShiftRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModuleInner_Companion_ShiftRepositoryFactory implements Factory<IShiftRepository> {
  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  /**
   * The field is named posShiftDelegate but is typed only as IShiftDelegate, so the repository
   * receives whatever implementation the graph binds to that interface.
   */
  private final Provider<IShiftDelegate> posShiftDelegateProvider;

  private final Provider<IDataRepository> dataRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<ShiftFiscalParamsKkmTOMapper> shiftFiscalParamsKkmTOMapperProvider;

  public RepositoryModuleInner_Companion_ShiftRepositoryFactory(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IShiftDelegate> posShiftDelegateProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<ShiftFiscalParamsKkmTOMapper> shiftFiscalParamsKkmTOMapperProvider) {
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.posShiftDelegateProvider = posShiftDelegateProvider;
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.shiftFiscalParamsKkmTOMapperProvider = shiftFiscalParamsKkmTOMapperProvider;
  }

  @Override
  public IShiftRepository get() {
    // The providers are called left to right, matching the parameter order of shiftRepository.
    // Nothing is cached, so each call hands the companion method freshly resolved values.
    return shiftRepository(kkmDeviceManagerProvider.get(), posShiftDelegateProvider.get(), dataRepositoryProvider.get(), cashierRepositoryProvider.get(), shiftFiscalParamsKkmTOMapperProvider.get());
  }

  public static RepositoryModuleInner_Companion_ShiftRepositoryFactory create(
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<IShiftDelegate> posShiftDelegateProvider,
      Provider<IDataRepository> dataRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<ShiftFiscalParamsKkmTOMapper> shiftFiscalParamsKkmTOMapperProvider) {
    return new RepositoryModuleInner_Companion_ShiftRepositoryFactory(kkmDeviceManagerProvider, posShiftDelegateProvider, dataRepositoryProvider, cashierRepositoryProvider, shiftFiscalParamsKkmTOMapperProvider);
  }

  public static IShiftRepository shiftRepository(IKkmDeviceManager kkmDeviceManager,
      IShiftDelegate posShiftDelegate, IDataRepository dataRepository,
      ICashierRepository cashierRepository,
      ShiftFiscalParamsKkmTOMapper shiftFiscalParamsKkmTOMapper) {
    // Throws if the companion method returns null, so get() never hands a null repository to its
    // caller.
    return Preconditions.checkNotNullFromProvides(RepositoryModuleInner.Companion.shiftRepository(kkmDeviceManager, posShiftDelegate, dataRepository, cashierRepository, shiftFiscalParamsKkmTOMapper));
  }
}

/*
 * Supplies an ISettingAcquiringInteractor for Dagger by combining six dependencies, among them the
 * KKM device manager and the acquiring device manager, through
 * InteractorModule.provideSettingAcquiringInteractor. create only records the module and the
 * providers. get resolves them and passes the values to the static
 * provideSettingAcquiringInteractor. That method is the sole caller of the module and converts a
 * null result into an exception, so it can also be called directly with existing instances.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.pos.interactor.ISettingAcquiringInteractor;
import com.evdano.mobile.pos.repository.ICashierRepository;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.pos.repository.IShiftRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideSettingAcquiringInteractorFactory implements Factory<ISettingAcquiringInteractor> {
  /**
   * The module must be present because the interactor is created by one of its instance methods; a
   * null here fails only at get.
   */
  private final InteractorModule module;

  private final Provider<IDataRepository> statelessDataRepositoryProvider;

  private final Provider<IShiftRepository> shiftRepositoryProvider;

  /**
   * Device managers are reached through providers, so the factory does not obtain a device manager
   * until an interactor is actually requested.
   */
  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider;

  public InteractorModule_ProvideSettingAcquiringInteractorFactory(InteractorModule module,
      Provider<IDataRepository> statelessDataRepositoryProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider) {
    // Pure assignment with no validation and no calls to the providers.
    this.module = module;
    this.statelessDataRepositoryProvider = statelessDataRepositoryProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.acquiringDeviceManagerProvider = acquiringDeviceManagerProvider;
  }

  @Override
  public ISettingAcquiringInteractor get() {
    // Each call resolves all six providers in argument order, statelessDataRepositoryProvider
    // first and acquiringDeviceManagerProvider last, and asks the module for a new result. Any
    // sharing of the interactor or of the device managers comes from the providers, not from this
    // method.
    return provideSettingAcquiringInteractor(module, statelessDataRepositoryProvider.get(), shiftRepositoryProvider.get(), kkmDeviceManagerProvider.get(), settingsRepositoryProvider.get(), cashierRepositoryProvider.get(), acquiringDeviceManagerProvider.get());
  }

  public static InteractorModule_ProvideSettingAcquiringInteractorFactory create(
      InteractorModule module,
      Provider<IDataRepository> statelessDataRepositoryProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider) {
    // Forwards its arguments unchanged to the constructor, which has the same parameter order.
    return new InteractorModule_ProvideSettingAcquiringInteractorFactory(module, statelessDataRepositoryProvider, shiftRepositoryProvider, kkmDeviceManagerProvider, settingsRepositoryProvider, cashierRepositoryProvider, acquiringDeviceManagerProvider);
  }

  public static ISettingAcquiringInteractor provideSettingAcquiringInteractor(
      InteractorModule module, IDataRepository statelessDataRepository,
      IShiftRepository shiftRepository, IKkmDeviceManager kkmDeviceManager,
      ISettingsRepository settingsRepository, ICashierRepository cashierRepository,
      IAcquiringDeviceManager acquiringDeviceManager) {
    // Throws a NullPointerException if the module returns null, so the result handed to callers is
    // never null.
    return Preconditions.checkNotNullFromProvides(module.provideSettingAcquiringInteractor(statelessDataRepository, shiftRepository, kkmDeviceManager, settingsRepository, cashierRepository, acquiringDeviceManager));
  }
}

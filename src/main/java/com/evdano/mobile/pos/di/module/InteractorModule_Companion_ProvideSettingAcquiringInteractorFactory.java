/*
 * Supplies an ISettingAcquiringInteractor to Dagger's object graph by wrapping seven dependency
 * providers. get() resolves each provider in turn and passes the values to the static
 * provideSettingAcquiringInteractor, which delegates to InteractorModule.Companion and rejects a
 * null result. Because the call goes through the Companion object, no module instance is stored,
 * and the constructor and create() only capture the providers. Nothing is cached here, so each
 * get() resolves the providers and calls the module method again.
 */
package com.evdano.mobile.pos.di.module;

import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.datacart.ICashierRepository;
import com.evdano.mobile.datacart.IShiftRepository;
import com.evdano.mobile.logger.uc.IWriteLogUC;
import com.evdano.mobile.pos.interactor.ISettingAcquiringInteractor;
import com.evdano.mobile.pos.repository.ISettingsRepository;
import com.evdano.mobile.poscore.local.IDataRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class InteractorModule_Companion_ProvideSettingAcquiringInteractorFactory implements Factory<ISettingAcquiringInteractor> {
  /**
   * The field name says stateless, but the type is the general IDataRepository, and the value is
   * passed first to the module method. The argument order in get() must match the Companion
   * method's parameter order.
   */
  private final Provider<IDataRepository> statelessDataRepositoryProvider;

  private final Provider<IShiftRepository> shiftRepositoryProvider;

  private final Provider<IKkmDeviceManager> kkmDeviceManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ICashierRepository> cashierRepositoryProvider;

  private final Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider;

  private final Provider<IWriteLogUC> writeLogUCProvider;

  public InteractorModule_Companion_ProvideSettingAcquiringInteractorFactory(
      Provider<IDataRepository> statelessDataRepositoryProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    this.statelessDataRepositoryProvider = statelessDataRepositoryProvider;
    this.shiftRepositoryProvider = shiftRepositoryProvider;
    this.kkmDeviceManagerProvider = kkmDeviceManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.cashierRepositoryProvider = cashierRepositoryProvider;
    this.acquiringDeviceManagerProvider = acquiringDeviceManagerProvider;
    this.writeLogUCProvider = writeLogUCProvider;
  }

  @Override
  public ISettingAcquiringInteractor get() {
    // Java evaluates the seven provider get() calls left to right, so dependencies are resolved in
    // field order before the module method runs. If any provider throws, the module method is
    // never called.
    return provideSettingAcquiringInteractor(statelessDataRepositoryProvider.get(), shiftRepositoryProvider.get(), kkmDeviceManagerProvider.get(), settingsRepositoryProvider.get(), cashierRepositoryProvider.get(), acquiringDeviceManagerProvider.get(), writeLogUCProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor: it only stores the providers and resolves
   * none of them until get().
   */
  public static InteractorModule_Companion_ProvideSettingAcquiringInteractorFactory create(
      Provider<IDataRepository> statelessDataRepositoryProvider,
      Provider<IShiftRepository> shiftRepositoryProvider,
      Provider<IKkmDeviceManager> kkmDeviceManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ICashierRepository> cashierRepositoryProvider,
      Provider<IAcquiringDeviceManager> acquiringDeviceManagerProvider,
      Provider<IWriteLogUC> writeLogUCProvider) {
    return new InteractorModule_Companion_ProvideSettingAcquiringInteractorFactory(statelessDataRepositoryProvider, shiftRepositoryProvider, kkmDeviceManagerProvider, settingsRepositoryProvider, cashierRepositoryProvider, acquiringDeviceManagerProvider, writeLogUCProvider);
  }

  public static ISettingAcquiringInteractor provideSettingAcquiringInteractor(
      IDataRepository statelessDataRepository, IShiftRepository shiftRepository,
      IKkmDeviceManager kkmDeviceManager, ISettingsRepository settingsRepository,
      ICashierRepository cashierRepository, IAcquiringDeviceManager acquiringDeviceManager,
      IWriteLogUC writeLogUC) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // callers of get() never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(InteractorModule.Companion.provideSettingAcquiringInteractor(statelessDataRepository, shiftRepository, kkmDeviceManager, settingsRepository, cashierRepository, acquiringDeviceManager, writeLogUC));
  }
}

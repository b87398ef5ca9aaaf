/*
 * Assembles the IKkmDeviceManager by passing eleven dependencies to
 * KkmModuleInner.Companion.kkmDeviceManager: the driver map keyed by KkmDeviceType, a device
 * provider factory, the integrated device delegate, the USB permission delegate, the preference
 * helper, the settings migrator, three support checks, a tracking code validator and the module
 * configuration. create() and the constructor only store the providers. Each get() resolves every
 * provider and hands the values to the static kkmDeviceManager(), which rejects a null result. The
 * factory itself keeps no state beyond the providers.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.KkmDriver;
import com.evdano.mobile.components.kkm.TrackingCodeValidator;
import com.evdano.mobile.components.kkm.helpers.IKktSupport5and7VatValidator;
import com.evdano.mobile.components.kkm.helpers.IKktSupportEmergencyModeValidator;
import com.evdano.mobile.components.kkm.integrated.IntegratedDeviceDelegate;
import com.evdano.mobile.components.kkm.migration.SettingsMigrator;
import com.evdano.mobile.components.kkm.probe.IDeviceProvider;
import com.evdano.mobile.components.kkm.probe.usb.permission.IUsbPermissionDelegate;
import com.evdano.mobile.components.kkm.uc.IIsKkt22VatSupportedUC;
import com.evdano.mobile.configuration.ModuleConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

public final class KkmModuleInner_Companion_KkmDeviceManagerFactory implements Factory<IKkmDeviceManager> {
  /**
   * The same map type that KkmModuleInner_Companion_BetterDriverMapFactory returns, so the manager
   * receives drivers keyed by KkmDeviceType, not by Class.
   */
  private final Provider<Map<KkmDeviceType, KkmDriver<?, ?>>> driversProvider;

  /**
   * This provider yields a factory of IDeviceProvider objects, not a device provider;
   * kkmDeviceManager() receives it as deviceProberFactory.
   */
  private final Provider<IDeviceProvider.Factory<IDeviceProvider>> deviceProberProvider;

  /**
   * The concrete IntegratedDeviceDelegate type is required here, so a
   * Provider<IIntegratedDeviceDelegate>, the type that
   * KkmModuleInner_Companion_IntegratedDeviceDelegateFactory produces, does not fit this slot.
   */
  private final Provider<IntegratedDeviceDelegate> integratedDeviceDelegateProvider;

  private final Provider<IUsbPermissionDelegate> usbPermissionDelegateProvider;

  /**
   * Declared as the IKkmPrefHelper interface, the type that
   * KkmModuleInner_Companion_GlobalPrefsFactory returns.
   */
  private final Provider<IKkmPrefHelper> prefHelperProvider;

  private final Provider<SettingsMigrator> settingsMigratorProvider;

  private final Provider<IKktSupportEmergencyModeValidator> kktSupportEmergencyModeValidatorProvider;

  /**
   * Interface type, matching the output of
   * KkmModuleInner_Companion_KktSupport5and7VatValidatorFactory.
   */
  private final Provider<IKktSupport5and7VatValidator> kktSupport5and7VatValidatorProvider;

  /**
   * Interface type, matching the output of KkmModuleInner_Companion_IIsKkt22VatSupportedUCFactory.
   */
  private final Provider<IIsKkt22VatSupportedUC> isKkt22VatSupportedUCProvider;

  private final Provider<TrackingCodeValidator> codeValidatorProvider;

  private final Provider<ModuleConfiguration> configurationProvider;

  /**
   * The eleven parameters have eleven distinct types, so putting two of them in the wrong order
   * fails to compile instead of silently swapping dependencies. The order must stay the same as in
   * create() and kkmDeviceManager().
   */
  public KkmModuleInner_Companion_KkmDeviceManagerFactory(
      Provider<Map<KkmDeviceType, KkmDriver<?, ?>>> driversProvider,
      Provider<IDeviceProvider.Factory<IDeviceProvider>> deviceProberProvider,
      Provider<IntegratedDeviceDelegate> integratedDeviceDelegateProvider,
      Provider<IUsbPermissionDelegate> usbPermissionDelegateProvider,
      Provider<IKkmPrefHelper> prefHelperProvider,
      Provider<SettingsMigrator> settingsMigratorProvider,
      Provider<IKktSupportEmergencyModeValidator> kktSupportEmergencyModeValidatorProvider,
      Provider<IKktSupport5and7VatValidator> kktSupport5and7VatValidatorProvider,
      Provider<IIsKkt22VatSupportedUC> isKkt22VatSupportedUCProvider,
      Provider<TrackingCodeValidator> codeValidatorProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    this.driversProvider = driversProvider;
    this.deviceProberProvider = deviceProberProvider;
    this.integratedDeviceDelegateProvider = integratedDeviceDelegateProvider;
    this.usbPermissionDelegateProvider = usbPermissionDelegateProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.settingsMigratorProvider = settingsMigratorProvider;
    this.kktSupportEmergencyModeValidatorProvider = kktSupportEmergencyModeValidatorProvider;
    this.kktSupport5and7VatValidatorProvider = kktSupport5and7VatValidatorProvider;
    this.isKkt22VatSupportedUCProvider = isKkt22VatSupportedUCProvider;
    this.codeValidatorProvider = codeValidatorProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public IKkmDeviceManager get() {
    // Resolves all eleven providers from left to right before the companion runs. If any provider
    // throws, no manager is built, and the dependencies already resolved in that call are not
    // passed on.
    return kkmDeviceManager(driversProvider.get(), deviceProberProvider.get(), integratedDeviceDelegateProvider.get(), usbPermissionDelegateProvider.get(), prefHelperProvider.get(), settingsMigratorProvider.get(), kktSupportEmergencyModeValidatorProvider.get(), kktSupport5and7VatValidatorProvider.get(), isKkt22VatSupportedUCProvider.get(), codeValidatorProvider.get(), configurationProvider.get());
  }

  /**
   * Forwards the providers in the same order as the constructor; nothing is resolved here, so
   * providers are only read when get() is called.
   */
  public static KkmModuleInner_Companion_KkmDeviceManagerFactory create(
      Provider<Map<KkmDeviceType, KkmDriver<?, ?>>> driversProvider,
      Provider<IDeviceProvider.Factory<IDeviceProvider>> deviceProberProvider,
      Provider<IntegratedDeviceDelegate> integratedDeviceDelegateProvider,
      Provider<IUsbPermissionDelegate> usbPermissionDelegateProvider,
      Provider<IKkmPrefHelper> prefHelperProvider,
      Provider<SettingsMigrator> settingsMigratorProvider,
      Provider<IKktSupportEmergencyModeValidator> kktSupportEmergencyModeValidatorProvider,
      Provider<IKktSupport5and7VatValidator> kktSupport5and7VatValidatorProvider,
      Provider<IIsKkt22VatSupportedUC> isKkt22VatSupportedUCProvider,
      Provider<TrackingCodeValidator> codeValidatorProvider,
      Provider<ModuleConfiguration> configurationProvider) {
    return new KkmModuleInner_Companion_KkmDeviceManagerFactory(driversProvider, deviceProberProvider, integratedDeviceDelegateProvider, usbPermissionDelegateProvider, prefHelperProvider, settingsMigratorProvider, kktSupportEmergencyModeValidatorProvider, kktSupport5and7VatValidatorProvider, isKkt22VatSupportedUCProvider, codeValidatorProvider, configurationProvider);
  }

  /**
   * Lets a caller that already holds all eleven values build the manager without providers.
   * checkNotNullFromProvides throws NullPointerException if the companion returns null.
   */
  public static IKkmDeviceManager kkmDeviceManager(Map<KkmDeviceType, KkmDriver<?, ?>> drivers,
      IDeviceProvider.Factory<IDeviceProvider> deviceProberFactory,
      IntegratedDeviceDelegate integratedDeviceDelegate,
      IUsbPermissionDelegate usbPermissionDelegate, IKkmPrefHelper prefHelper,
      SettingsMigrator settingsMigrator,
      IKktSupportEmergencyModeValidator kktSupportEmergencyModeValidator,
      IKktSupport5and7VatValidator kktSupport5and7VatValidator,
      IIsKkt22VatSupportedUC isKkt22VatSupportedUC, TrackingCodeValidator codeValidator,
      ModuleConfiguration configuration) {
    return Preconditions.checkNotNullFromProvides(KkmModuleInner.Companion.kkmDeviceManager(drivers, deviceProberFactory, integratedDeviceDelegate, usbPermissionDelegate, prefHelper, settingsMigrator, kktSupportEmergencyModeValidator, kktSupport5and7VatValidator, isKkt22VatSupportedUC, codeValidator, configuration));
  }
}

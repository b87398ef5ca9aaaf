/*
 * Supplies the KKM device manager for dependency injection. It pulls seven dependencies from their
 * providers and hands them to KkmModule's kkmDeviceManager method. The constructor and create only
 * store the providers. get resolves every provider in turn and passes the values to the static
 * kkmDeviceManager, which calls the module singleton and rejects a null result. Because the
 * providers are only read inside get, they may be bound after this factory is built.
 */
package com.evdano.mobile.components.di;

import com.evdano.mobile.components.common.IKkmPrefHelper;
import com.evdano.mobile.components.kkm.IKkmDeviceManager;
import com.evdano.mobile.components.kkm.KkmDeviceType;
import com.evdano.mobile.components.kkm.KkmDriver;
import com.evdano.mobile.components.kkm.helpers.IKktSupportEmergencyModeValidator;
import com.evdano.mobile.components.kkm.integrated.IntegratedDeviceDelegate;
import com.evdano.mobile.components.kkm.migration.SettingsMigrator;
import com.evdano.mobile.components.kkm.probe.IDeviceProvider;
import com.evdano.mobile.components.kkm.probe.usb.permission.IUsbPermissionDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class KkmModule_KkmDeviceManagerFactory implements Factory<IKkmDeviceManager> {
  /**
   * Supplies the map from device type to driver. The map goes to the module whole, so the device
   * types the manager can drive are exactly the entries this provider returns.
   */
  private final Provider<Map<KkmDeviceType, KkmDriver<?, ?>>> driversProvider;

  private final Provider<IDeviceProvider.Factory<IDeviceProvider>> deviceProberProvider;

  private final Provider<IntegratedDeviceDelegate> integratedDeviceDelegateProvider;

  private final Provider<IUsbPermissionDelegate> usbPermissionDelegateProvider;

  private final Provider<IKkmPrefHelper> prefHelperProvider;

  private final Provider<SettingsMigrator> settingsMigratorProvider;

  private final Provider<IKktSupportEmergencyModeValidator>
      kktSupportEmergencyModeValidatorProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory resolves no
   * dependency.
   */
  public KkmModule_KkmDeviceManagerFactory(
      Provider<Map<KkmDeviceType, KkmDriver<?, ?>>> driversProvider,
      Provider<IDeviceProvider.Factory<IDeviceProvider>> deviceProberProvider,
      Provider<IntegratedDeviceDelegate> integratedDeviceDelegateProvider,
      Provider<IUsbPermissionDelegate> usbPermissionDelegateProvider,
      Provider<IKkmPrefHelper> prefHelperProvider,
      Provider<SettingsMigrator> settingsMigratorProvider,
      Provider<IKktSupportEmergencyModeValidator> kktSupportEmergencyModeValidatorProvider) {
    this.driversProvider = driversProvider;
    this.deviceProberProvider = deviceProberProvider;
    this.integratedDeviceDelegateProvider = integratedDeviceDelegateProvider;
    this.usbPermissionDelegateProvider = usbPermissionDelegateProvider;
    this.prefHelperProvider = prefHelperProvider;
    this.settingsMigratorProvider = settingsMigratorProvider;
    this.kktSupportEmergencyModeValidatorProvider = kktSupportEmergencyModeValidatorProvider;
  }

  @Override
  public IKkmDeviceManager get() {
    // Calls every provider on each invocation and caches nothing, so two calls to get run the
    // module method twice. The argument order here must match the parameter order of the static
    // kkmDeviceManager below.
    return kkmDeviceManager(
        driversProvider.get(),
        deviceProberProvider.get(),
        integratedDeviceDelegateProvider.get(),
        usbPermissionDelegateProvider.get(),
        prefHelperProvider.get(),
        settingsMigratorProvider.get(),
        kktSupportEmergencyModeValidatorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven providers in the same order.
   */
  public static KkmModule_KkmDeviceManagerFactory create(
      Provider<Map<KkmDeviceType, KkmDriver<?, ?>>> driversProvider,
      Provider<IDeviceProvider.Factory<IDeviceProvider>> deviceProberProvider,
      Provider<IntegratedDeviceDelegate> integratedDeviceDelegateProvider,
      Provider<IUsbPermissionDelegate> usbPermissionDelegateProvider,
      Provider<IKkmPrefHelper> prefHelperProvider,
      Provider<SettingsMigrator> settingsMigratorProvider,
      Provider<IKktSupportEmergencyModeValidator> kktSupportEmergencyModeValidatorProvider) {
    return new KkmModule_KkmDeviceManagerFactory(
        driversProvider,
        deviceProberProvider,
        integratedDeviceDelegateProvider,
        usbPermissionDelegateProvider,
        prefHelperProvider,
        settingsMigratorProvider,
        kktSupportEmergencyModeValidatorProvider);
  }

  /**
   * Static so a caller that already holds the seven values can build the manager without a factory
   * instance or providers.
   */
  public static IKkmDeviceManager kkmDeviceManager(
      Map<KkmDeviceType, KkmDriver<?, ?>> drivers,
      IDeviceProvider.Factory<IDeviceProvider> deviceProber,
      IntegratedDeviceDelegate integratedDeviceDelegate,
      IUsbPermissionDelegate usbPermissionDelegate,
      IKkmPrefHelper prefHelper,
      SettingsMigrator settingsMigrator,
      IKktSupportEmergencyModeValidator kktSupportEmergencyModeValidator) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // of get never receive null from this class.
    return Preconditions.checkNotNullFromProvides(
        KkmModule.INSTANCE.kkmDeviceManager(
            drivers,
            deviceProber,
            integratedDeviceDelegate,
            usbPermissionDelegate,
            prefHelper,
            settingsMigrator,
            kktSupportEmergencyModeValidator));
  }
}

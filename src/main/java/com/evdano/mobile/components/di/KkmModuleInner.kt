/*
 * Wires the KKM components into Dagger. Vendor modules add drivers and device detectors to maps
 * keyed by the class of a KkmDeviceType object. betterDriverMap and betterDeviceDetectors rekey
 * those maps to the objects themselves, and the results feed the USB prober, settings migrator,
 * detector delegate and device manager. The isKktMockEnabled debug toggle switches both the pref
 * helper and the device manager to their mock versions.
 */
package com.evdano.mobile.components.di

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.evdano.mobile.components.IKkmDeviceTypeMapper
import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.common.PrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.KkmDeviceManager
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.KkmDeviceTypeMapper
import com.evdano.mobile.components.kkm.KkmDriver
import com.evdano.mobile.components.kkm.TrackingCodeValidator
import com.evdano.mobile.components.kkm.atol.di.AtolModule
import com.evdano.mobile.components.kkm.atolonline.di.AtolOnlineModule
import com.evdano.mobile.components.kkm.helpers.IKktSupport5and7VatValidator
import com.evdano.mobile.components.kkm.helpers.IKktSupportEmergencyModeValidator
import com.evdano.mobile.components.kkm.helpers.KktSupport5and7VatValidator
import com.evdano.mobile.components.kkm.helpers.KktSupportEmergencyModeValidator
import com.evdano.mobile.components.kkm.integrated.IDeviceDetector
import com.evdano.mobile.components.kkm.integrated.IIntegratedDeviceDelegate
import com.evdano.mobile.components.kkm.integrated.IntegratedDeviceDelegate
import com.evdano.mobile.components.kkm.migration.GlobalSettingsMigrator
import com.evdano.mobile.components.kkm.migration.SettingsMigrator
import com.evdano.mobile.components.kkm.mock.MockKktDeviceManager
import com.evdano.mobile.components.kkm.mock.MockKktPrefHelper
import com.evdano.mobile.components.kkm.probe.DeviceProvider
import com.evdano.mobile.components.kkm.probe.IDeviceProvider
import com.evdano.mobile.components.kkm.probe.usb.AnyUsbProber
import com.evdano.mobile.components.kkm.probe.usb.IUsbProber
import com.evdano.mobile.components.kkm.probe.usb.permission.IUsbPermissionDelegate
import com.evdano.mobile.components.kkm.probe.usb.permission.UsbPermissionDelegate
import com.evdano.mobile.components.kkm.uc.IIsInnValidUC
import com.evdano.mobile.components.kkm.uc.IIsKkt22VatSupportedUC
import com.evdano.mobile.components.kkm.uc.ISplitPositionWithMarkingUC
import com.evdano.mobile.components.kkm.uc.IsInnValidUC
import com.evdano.mobile.components.kkm.uc.IsKkt22VatSupportedUC
import com.evdano.mobile.components.kkm.uc.SplitPositionWithMarkingUC
import com.evdano.mobile.components.kkm.utils.BluetoothUtils
import com.evdano.mobile.components.usecase.CheckFfdVersionUC
import com.evdano.mobile.components.usecase.ICheckFfdVersionUC
import com.evdano.mobile.components.usecase.IKktSupportCodeValidationUC
import com.evdano.mobile.components.usecase.IReconnectIntegratedKktUC
import com.evdano.mobile.components.usecase.KktSupportCodeValidationUC
import com.evdano.mobile.components.usecase.ReconnectIntegratedKktUC
import com.evdano.mobile.configuration.ModuleConfiguration
import com.evdano.mobile.logger.Logger
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton

/**
 * File name passed to getSharedPreferences; changing it opens a different, empty preferences file,
 * so values already saved under this name would no longer be read.
 */
private const val LEGACY_SHARED_PREFERENCES_NAME = "AppPreferences"

@Module(includes = [
    AtolModule::class,
    AtolOnlineModule::class,
    OrangeBoxModule::class,
    PaxModule::class
])
internal interface KkmModuleInner {

    @Binds fun splitPositionWithMarkingUC(uc: SplitPositionWithMarkingUC): ISplitPositionWithMarkingUC

    @Binds fun isInnValidUC(uc: IsInnValidUC): IIsInnValidUC

    @Binds fun kkmDeviceTypeMapper(mapper: KkmDeviceTypeMapper): IKkmDeviceTypeMapper


    companion object {

        /**
         * The qualifier keeps this SharedPreferences apart from any unqualified SharedPreferences
         * binding; MODE_PRIVATE limits access to this app.
         */
        @Provides
        @LegacySharedPrefs
        fun provideLegacyAppSharedPrefs(
            context: Context
        ): SharedPreferences = context.getSharedPreferences(LEGACY_SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

        @Provides fun deviceProviderFactory(factory: DeviceProvider.Factory): IDeviceProvider.Factory<IDeviceProvider> = factory

        @Provides
        @Reusable
        fun usbProber(context: Context, drivers: Map<KkmDeviceType, @JvmSuppressWildcards KkmDriver<*, *>>)
        : IUsbProber = AnyUsbProber(context, drivers.mapNotNullTo(HashSet(drivers.size)) { (_, driver) -> driver.usbProber })

        @Provides
        fun bluetoothUtils(
                context: Context
        ): BluetoothUtils = BluetoothUtils(context)

        /**
         * Takes the IUsbProber from usbProber above, so permissions are handled over the same
         * probers the drivers supply.
         */
        @Provides fun usbPermissionDelegate(context: Context, usbProber: IUsbProber): IUsbPermissionDelegate = UsbPermissionDelegate(context, usbProber)

        @Provides fun integratedDeviceDelegate(deviceDetectors: Map<KkmDeviceType, @JvmSuppressWildcards IDeviceDetector<*>>): IIntegratedDeviceDelegate = IntegratedDeviceDelegate(deviceDetectors)

        /**
         * Collects the migrator of each driver's settingsController, skipping drivers with no
         * controller or no migrator. It takes the concrete PrefHelper rather than IKkmPrefHelper,
         * so the mock toggle in globalPrefs does not change which helper the migrator gets.
         */
        @Provides internal fun settingsMigrator(drivers: Map<KkmDeviceType, @JvmSuppressWildcards KkmDriver<*, *>>, prefs: PrefHelper, context: Context): SettingsMigrator =
                GlobalSettingsMigrator(context, drivers.mapNotNullTo(HashSet(drivers.size)) { (_, driver) -> driver.settingsController?.migrator }, prefs)

        @Provides fun betterDriverMap(drivers: Map<Class<*>, @JvmSuppressWildcards KkmDriver<*, *>>): Map<KkmDeviceType, KkmDriver<*, *>> = drivers.mapDeviceType()

        @Provides fun betterDeviceDetectors(deviceDetectors: Map<Class<*>, @JvmSuppressWildcards IDeviceDetector<*>>): Map<KkmDeviceType, IDeviceDetector<*>> = deviceDetectors.mapDeviceType()

        /**
         * Dagger builds both helpers before the toggle is checked, since both are parameters; only
         * the chosen one is returned.
         */
        @Provides fun globalPrefs(
            prefHelper: PrefHelper,
            mockKktPrefHelper: MockKktPrefHelper,
            moduleConfiguration: ModuleConfiguration
        ): IKkmPrefHelper {
            return if (moduleConfiguration.debugToggles.isKktMockEnabled) mockKktPrefHelper else prefHelper
        }

        @SerializeNulls
        @Provides fun serializeNullsGson(): Gson = GsonBuilder()
                .serializeNulls()
                .create()

        @Provides fun kktSupportEmergencyModeValidator(
            kksSupportEmergencyModeValidator: KktSupportEmergencyModeValidator
        ): IKktSupportEmergencyModeValidator = kksSupportEmergencyModeValidator

        @Provides fun kktSupport5and7VatValidator(
            kktSupport5and7VatValidator: KktSupport5and7VatValidator
        ): IKktSupport5and7VatValidator = kktSupport5and7VatValidator

        @Provides fun kktSupportCodeValidationUC(uc: KktSupportCodeValidationUC): IKktSupportCodeValidationUC = uc

        /**
         * Dagger matches bindings by return type and qualifier, so the method name does not affect
         * which use case is supplied.
         */
        @Provides fun invalidateKktDevicePrefsUC(uc: ReconnectIntegratedKktUC): IReconnectIntegratedKktUC = uc

        @Provides fun checkFfdVersionUC(uc: CheckFfdVersionUC): ICheckFfdVersionUC = uc

        @Provides fun IIsKkt22VatSupportedUC(uc: IsKkt22VatSupportedUC): IIsKkt22VatSupportedUC = uc

        @Provides
        @Singleton
        fun kkmDeviceManager(drivers: Map<KkmDeviceType, @JvmSuppressWildcards KkmDriver<*, *>>,
                             deviceProber: IDeviceProvider.Factory<@JvmSuppressWildcards IDeviceProvider>,
                             integratedDeviceDelegate: IntegratedDeviceDelegate,
                             usbPermissionDelegate: IUsbPermissionDelegate,
                             prefHelper: IKkmPrefHelper,
                             settingsMigrator: SettingsMigrator,
                             kktSupportEmergencyModeValidator: IKktSupportEmergencyModeValidator,
                             kktSupport5and7VatValidator: IKktSupport5and7VatValidator,
                             isKkt22VatSupportedUC: IIsKkt22VatSupportedUC,
                             codeValidator: TrackingCodeValidator,
                             configuration: ModuleConfiguration
        ): IKkmDeviceManager = if (configuration.debugToggles.isKktMockEnabled) {
            Logger.d("-- Dagger Configuration", "Provide Mock kkmDeviceManager")
            // The mock uses only the pref helper, its mock config and the tracking-code validator;
            // the real manager does not receive the validator.
            MockKktDeviceManager(prefHelper, configuration.debugConfiguration.kktMockConfig, codeValidator)
        } else {
            Logger.d("-- Dagger Configuration", "Provide Real kkmDeviceManager")
            KkmDeviceManager(
                drivers, deviceProber, integratedDeviceDelegate, usbPermissionDelegate, prefHelper,
                settingsMigrator, kktSupportEmergencyModeValidator, kktSupport5and7VatValidator,
                isKkt22VatSupportedUC
            )
        }
    }
}

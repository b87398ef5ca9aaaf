/*
 * Dagger module that builds the ATOL cash-register driver and its helpers, and adds the driver to
 * a map of drivers keyed by device type. One AtolSettings binding, marked with the @Wiring
 * qualifier, feeds the migrator and the settings controller directly. It also reaches the
 * connection description provider through the unqualified IAtolSettings binding. The USB prober
 * goes to the driver directly and also into the general device prober. No provider carries a scope
 * annotation, so Dagger calls each one again wherever its type is injected.
 */
package com.evdano.mobile.components.kkm.atol.di

import android.content.Context

import com.evdano.mobile.components.common.PrefHelper
import com.evdano.mobile.components.di.Wiring
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.KkmDriver
import com.evdano.mobile.components.kkm.atol.AtolConnectionDescriptionProvider
import com.evdano.mobile.components.kkm.atol.AtolDevice
import com.evdano.mobile.components.kkm.atol.AtolDriver
import com.evdano.mobile.components.kkm.atol.probe.AtolDeviceProber
import com.evdano.mobile.components.kkm.atol.probe.AtolDeviceUsbProber
import com.evdano.mobile.components.kkm.atol.settings.AtolSettings
import com.evdano.mobile.components.kkm.atol.settings.AtolSettingsController
import com.evdano.mobile.components.kkm.atol.settings.AtolSettingsMigrator
import com.evdano.mobile.components.kkm.atol.settings.IAtolSettings
import com.evdano.mobile.components.kkm.utils.BluetoothUtils

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
object AtolModule {

    /**
     * The ClassKey lets code holding the driver map find this driver by the ATOL device type
     * class. The KkmDriver<*, *> return type lets it share that map with other drivers.
     */
    @ClassKey(KkmDeviceType.ATOL::class)
    @IntoMap
    @Provides
    fun atolDriver(
        deviceFactory: AtolDevice.Factory,
        deviceProber: AtolDeviceProber,
        usbProber: AtolDeviceUsbProber,
        settingsController: AtolSettingsController,
        @Wiring connectionDescriptionProvider: AtolConnectionDescriptionProvider
    ): KkmDriver<*, *> = AtolDriver(deviceFactory, deviceProber, usbProber, settingsController, connectionDescriptionProvider)

    @Provides
    fun atolDeviceProber(usbProber: AtolDeviceUsbProber, bluetoothUtils: BluetoothUtils): AtolDeviceProber =
        AtolDeviceProber(usbProber, bluetoothUtils)

    @Provides
    fun atolDeviceUsbProber(context: Context): AtolDeviceUsbProber = AtolDeviceUsbProber(context)

    @Provides
    fun atolSettingsController(
        @Wiring settings: AtolSettings,
        @Wiring migrator: AtolSettingsMigrator
    ): AtolSettingsController = AtolSettingsController(settings, migrator)

    @Wiring
    @Provides
    fun atolSettingsMigrator(@Wiring settings: AtolSettings, prefHelper: PrefHelper): AtolSettingsMigrator =
        AtolSettingsMigrator(settings, prefHelper)

    @Wiring
    @Provides
    fun atolSettingsImpl(context: Context): AtolSettings = AtolSettings(context)

    @Provides
    fun atolSettings(@Wiring settings: AtolSettings): IAtolSettings = settings

    @Wiring
    @Provides
    fun atolConnectionDescriptionProvider(settings: IAtolSettings): AtolConnectionDescriptionProvider =
        AtolConnectionDescriptionProvider(settings)
}

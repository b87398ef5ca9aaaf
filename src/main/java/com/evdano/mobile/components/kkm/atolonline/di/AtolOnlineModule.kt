/*
 * Dagger module that wires the cloud register driver. It registers the driver in a map of drivers
 * keyed by device type class, and builds the driver's settings controller, settings store,
 * migrator and connection description provider. The @Wiring-qualified AtolOnlineSettings is passed
 * to the controller and the migrator, and reaches the description provider through the unqualified
 * IAtolOnlineSettings binding.
 */
package com.evdano.mobile.components.kkm.atolonline.di

import android.content.Context

import com.google.gson.Gson
import com.evdano.mobile.components.di.SerializeNulls
import com.evdano.mobile.components.di.Wiring
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.KkmDriver
import com.evdano.mobile.components.kkm.atolonline.AtolOnlineConnectionDescriptionProvider
import com.evdano.mobile.components.kkm.atolonline.AtolOnlineDevice
import com.evdano.mobile.components.kkm.atolonline.AtolOnlineDriver
import com.evdano.mobile.components.kkm.atolonline.settings.AtolOnlineSettings
import com.evdano.mobile.components.kkm.atolonline.settings.AtolOnlineSettingsController
import com.evdano.mobile.components.kkm.atolonline.settings.AtolOnlineSettingsMigrator
import com.evdano.mobile.components.kkm.atolonline.settings.IAtolOnlineSettings

import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
object AtolOnlineModule {
    /**
     * Adds the driver to a multibound map under the ATOL_ONLINE class key, so code that injects
     * that map can look the driver up by device type.
     */
    @Provides
    @ClassKey(KkmDeviceType.ATOL_ONLINE::class)
    @IntoMap
    fun atolOnlineDriver(factory: AtolOnlineDevice.Factory,
                         settingsController: AtolOnlineSettingsController,
                         @Wiring connectionDescriptionProvider: AtolOnlineConnectionDescriptionProvider
    ): KkmDriver<*, *> =
        AtolOnlineDriver(factory, settingsController, connectionDescriptionProvider)

    @Provides
    fun atolOnlineSettingsController(
        @Wiring settings: AtolOnlineSettings,
        @Wiring migrator: AtolOnlineSettingsMigrator
    ): AtolOnlineSettingsController =
        AtolOnlineSettingsController(settings, migrator)

    @Wiring
    @Provides
    fun atolOnlineSettingsImpl(context: Context, @SerializeNulls gson: Gson): AtolOnlineSettings =
        AtolOnlineSettings(context, gson)

    /**
     * Lets consumers depend on the IAtolOnlineSettings interface without a qualifier. None of the
     * providers in this module carries a scope annotation.
     */
    @Provides
    fun atolOnlineSettings(@Wiring settings: AtolOnlineSettings): IAtolOnlineSettings = settings

    @Wiring
    @Provides
    fun atolOnlineMigrator(@Wiring settings: AtolOnlineSettings, context: Context): AtolOnlineSettingsMigrator =
        AtolOnlineSettingsMigrator(settings, context)

    @Wiring
    @Provides
    fun atolOnlineConnectionDescriptionProvider(
        settings: IAtolOnlineSettings
    ): AtolOnlineConnectionDescriptionProvider =
        AtolOnlineConnectionDescriptionProvider(settings)
}

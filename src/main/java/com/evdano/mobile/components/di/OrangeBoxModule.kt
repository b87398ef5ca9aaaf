/*
 * Registers the ORANGE device type's driver and integrated-device detector into the class-keyed
 * maps that KkmModuleInner rekeys and consumes.
 */
package com.evdano.mobile.components.di

import android.content.Context
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.KkmDriver
import com.evdano.mobile.components.kkm.integrated.IDeviceDetector
import com.evdano.mobile.components.kkm.orangebox.OrangeBoxDevice
import com.evdano.mobile.components.kkm.orangebox.OrangeBoxDriver
import com.evdano.mobile.components.kkm.orangebox.utils.OrangeBoxDetector
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal object OrangeBoxModule {

    /**
     * The key must be the class of a KkmDeviceType object, because mapDeviceType turns it back
     * into that object; the same key used in another module is a duplicate-key error.
     */
    @ClassKey(KkmDeviceType.ORANGE::class)
    @IntoMap
    @Provides
    fun orangeBoxDriver(
        deviceFactory: OrangeBoxDevice.Factory
    ): KkmDriver<*, *> = OrangeBoxDriver(deviceFactory)

    /**
     * Same key as the driver, so lookups by KkmDeviceType.ORANGE find both the driver and this
     * detector.
     */
    @ClassKey(KkmDeviceType.ORANGE::class)
    @IntoMap
    @Provides
    fun orangeBoxDetector(
        context: Context
    ): IDeviceDetector<*> = OrangeBoxDetector(context)
}

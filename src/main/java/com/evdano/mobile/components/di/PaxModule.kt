/*
 * Registers the PAX device type's driver and detector into the class-keyed maps that
 * KkmModuleInner rekeys to KkmDeviceType objects.
 */
package com.evdano.mobile.components.di

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.KkmDriver
import com.evdano.mobile.components.kkm.integrated.IDeviceDetector
import com.evdano.mobile.components.kkm.pax.PaxDetector
import com.evdano.mobile.components.kkm.pax.PaxDevice
import com.evdano.mobile.components.kkm.pax.PaxDriver
import dagger.Module
import dagger.Provides
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

@Module
internal object PaxModule {

    /**
     * Keyed by the class of the PAX object so mapDeviceType can recover KkmDeviceType.PAX from it.
     */
    @ClassKey(KkmDeviceType.PAX::class)
    @IntoMap
    @Provides
    fun paxDriver(
        deviceFactory: PaxDevice.Factory
    ): KkmDriver<*, *> = PaxDriver(deviceFactory)

    /**
     * Unlike OrangeBoxDetector, this detector is constructed without a Context.
     */
    @ClassKey(KkmDeviceType.PAX::class)
    @IntoMap
    @Provides
    fun paxDetector(): IDeviceDetector<*> = PaxDetector()
}

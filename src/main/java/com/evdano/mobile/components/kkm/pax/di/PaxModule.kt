/*
 * Contributes the PAX driver and detector to Dagger map multibindings under the KkmDeviceType.PAX
 * class key, so injected maps can look them up by device type.
 */
package com.evdano.mobile.components.kkm.pax.di

import com.evdano.mobile.components.kkm.KkmDevice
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
	 * The injected PaxDevice.Factory is cast to KkmDevice.Factory before it is handed to
	 * PaxDriver.
	 */
	@Provides
	@IntoMap
	@ClassKey(KkmDeviceType.PAX::class)
	fun paxDriver(deviceFactory: PaxDevice.Factory): KkmDriver<*, *> = PaxDriver(deviceFactory as KkmDevice.Factory)

	@Provides
	@IntoMap
	@ClassKey(KkmDeviceType.PAX::class)
	fun paxDetector(): IDeviceDetector<*> = PaxDetector()
}

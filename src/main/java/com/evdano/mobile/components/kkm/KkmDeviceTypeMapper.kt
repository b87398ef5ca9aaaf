/*
 * Turns a device instance into its KkmDeviceType by checking its runtime class. The empty @Inject
 * constructor lets dependency injection supply it as an IKkmDeviceTypeMapper.
 */
package com.evdano.mobile.components.kkm

import com.evdano.mobile.components.IKkmDeviceTypeMapper
import com.evdano.mobile.components.kkm.atol.AtolDevice
import com.evdano.mobile.components.kkm.atolonline.AtolOnlineDevice
import com.evdano.mobile.components.kkm.orangebox.OrangeBoxDevice
import com.evdano.mobile.components.kkm.pax.PaxDevice

import javax.inject.Inject

class KkmDeviceTypeMapper @Inject constructor(): IKkmDeviceTypeMapper {
	/**
	 * Any KkmDevice implementation outside the four checked classes maps to UNKNOWN.
	 */
	override fun toType(device: KkmDevice): KkmDeviceType = when(device) {
		is AtolDevice -> KkmDeviceType.ATOL
		is AtolOnlineDevice -> KkmDeviceType.ATOL_ONLINE
		is OrangeBoxDevice -> KkmDeviceType.ORANGE
		is PaxDevice -> KkmDeviceType.PAX
		else -> KkmDeviceType.UNKNOWN
	}
}

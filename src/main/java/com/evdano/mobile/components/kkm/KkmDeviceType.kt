/*
 * Closed set of device kinds, each holding a display name that toString returns and that from()
 * maps back to the object.
 */
package com.evdano.mobile.components.kkm

sealed class KkmDeviceType(val deviceName: String) {

	override fun toString(): String {
		return deviceName
	}

	object ATOL: KkmDeviceType("Атол")
	object ATOL_ONLINE: KkmDeviceType("Атол Онлайн")
	object ORANGE: KkmDeviceType("MSPOS")
	object PAX: KkmDeviceType("PAX")
	object UNKNOWN: KkmDeviceType("НЕИЗВЕСТНО")

	companion object {
		@JvmStatic
		fun from(deviceName: String): KkmDeviceType =
			when(deviceName) {
				ATOL.deviceName -> ATOL
				ATOL_ONLINE.deviceName -> ATOL_ONLINE
				ORANGE.deviceName -> ORANGE
				PAX.deviceName -> PAX
				else -> UNKNOWN
			}
	}
}

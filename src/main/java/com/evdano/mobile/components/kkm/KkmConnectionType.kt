/*
 * Each connection kind carries the string it is written as; toString and fromString convert in
 * both directions.
 */
package com.evdano.mobile.components.kkm

enum class KkmConnectionType(val type: String) {
	BLUETOOTH_CONNECTION("bluetooth"),
	USB_CONNECTION("usb"),
	INTEGRATED_CONNECTION("uart"),
	WIFI_CONNECTION("wifi"),
	ETH_CONNECTION("eth"),
	ONLINE_CONNECTION("online"),
	UNKNOWN("unknown");

	override fun toString(): String = type

	companion object {
		/**
		 * An unmatched string such as "lan" yields UNKNOWN rather than throwing.
		 */
		@JvmStatic
		fun fromString(type: String): KkmConnectionType =
			values().find { it.type == type } ?: UNKNOWN
	}
}

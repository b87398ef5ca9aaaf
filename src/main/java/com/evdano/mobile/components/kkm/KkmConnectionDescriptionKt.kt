/*
 * Extension helpers that read facts out of a connection description. One reads the Atol model id.
 * The other picks the connection type from the description's sealed subtype and, for network
 * links, from the physical medium.
 */
package com.evdano.mobile.components.kkm

/**
 * The receiver must actually be the Atol model subtype, or the cast throws ClassCastException.
 */
fun KkmConnectionDescription.Network.KkmModel<out KkmDeviceType.ATOL>.modelId(): Int =
	(this as KkmConnectionDescription.Network.KkmModel.Atol).modelId

val <D: KkmDeviceType> KkmConnectionDescription<out D>.connectionType: KkmConnectionType
	get() = when(this) {
		is KkmConnectionDescription.Usb -> KkmConnectionType.USB_CONNECTION
		is KkmConnectionDescription.Bluetooth -> KkmConnectionType.BLUETOOTH_CONNECTION
		is KkmConnectionDescription.HttpApi -> KkmConnectionType.ONLINE_CONNECTION
		is KkmConnectionDescription.Network -> when(physicalMedium) {
			// A Network description over WIFI maps to WIFI_CONNECTION, whose string form is
			// "wifi". ETHERNET maps to ETH_CONNECTION ("eth").
			KkmConnectionDescription.Network.PhysicalMedium.ETHERNET -> KkmConnectionType.ETH_CONNECTION
			KkmConnectionDescription.Network.PhysicalMedium.WIFI -> KkmConnectionType.WIFI_CONNECTION
		}
		is KkmConnectionDescription.Integrated -> KkmConnectionType.INTEGRATED_CONNECTION
	}

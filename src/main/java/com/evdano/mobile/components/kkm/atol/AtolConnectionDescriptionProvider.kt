/*
 * Maps a device type and connection type to an ATOL connection description, reading address, port
 * and model id from the injected settings. Only ATOL is accepted. USB and unknown connection types
 * yield an unfilled USB description, Bluetooth uses the stored MAC, and Wi-Fi or Ethernet build a
 * network description whose physical medium follows the connection type.
 */
package com.evdano.mobile.components.kkm.atol

import com.evdano.mobile.components.ConnectionDescriptionProvider
import com.evdano.mobile.components.kkm.KkmConnectionDescription
import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.KkmDeviceType.ATOL
import com.evdano.mobile.components.kkm.atol.settings.IAtolSettings
import com.evdano.mobile.logger.Logger

class AtolConnectionDescriptionProvider(
        private val settings: IAtolSettings
) : ConnectionDescriptionProvider<ATOL> {

    override fun getConnectionDescription(deviceType: KkmDeviceType, connectionType: KkmConnectionType): KkmConnectionDescription<ATOL> {
        // Any device type other than ATOL fails at once with IllegalArgumentException instead of
        // producing a description.
        if (deviceType != ATOL) throw IllegalArgumentException("unsupported device type $deviceType")

        return when (connectionType) {
            // UNKNOWN is logged through wtf and then treated like USB, so a missing type still
            // yields a description.
            KkmConnectionType.UNKNOWN -> {
                Logger.wtf(javaClass.simpleName, "trying to connect with no connection type, defaulting to usb")
                KkmConnectionDescription.Usb.Unfilled()
            }
            KkmConnectionType.USB_CONNECTION -> KkmConnectionDescription.Usb.Unfilled()
            // Requires the MAC to be set in settings; a null value throws NullPointerException
            // here, as does a null IP, port or model id in the network branch.
            KkmConnectionType.BLUETOOTH_CONNECTION -> KkmConnectionDescription.Bluetooth.Mac(settings.macAddress!!)
            KkmConnectionType.WIFI_CONNECTION, KkmConnectionType.ETH_CONNECTION -> {
                // The inner when repeats the outer match to pick the medium; only WIFI and ETH
                // reach it, so its else branch is never taken.
                val medium = when (connectionType) {
                    KkmConnectionType.WIFI_CONNECTION -> KkmConnectionDescription.Network.PhysicalMedium.WIFI
                    KkmConnectionType.ETH_CONNECTION -> KkmConnectionDescription.Network.PhysicalMedium.ETHERNET
                    else -> throw IllegalStateException()
                }
                KkmConnectionDescription.Network(
                        ip = settings.ipAddress!!,
                        port = settings.port!!.toInt(),
                        physicalMedium = medium,
                        kkmModel = KkmConnectionDescription.Network.KkmModel.Atol(settings.modelId!!)
                )
            }
            else -> throw IllegalArgumentException("unsupported connection type $connectionType")
        }
    }

}

/*
 * Adapts the PAX device to the generic driver interface: it holds the injected device factory and
 * hands out connection descriptions. The device prober, USB prober and settings controller stay
 * null, because nothing in this class assigns them.
 */
package com.evdano.mobile.components.kkm.pax

import com.evdano.mobile.components.ConnectionDescriptionProvider
import com.evdano.mobile.components.kkm.KkmConnectionDescription
import com.evdano.mobile.components.kkm.KkmConnectionType
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.KkmDriver
import com.evdano.mobile.components.kkm.KktFactory
import com.evdano.mobile.components.kkm.migration.SettingsController
import com.evdano.mobile.components.kkm.probe.IDeviceProber
import com.evdano.mobile.components.kkm.probe.usb.IUsbProber

class PaxDriver(
    override val deviceFactory: KktFactory<PaxDevice, KkmDeviceType.PAX>
) : KkmDriver<PaxDevice, KkmDeviceType.PAX> {

    override var deviceProber: IDeviceProber<KkmDeviceType.PAX>? = null
        private set
    override var usbProber: IUsbProber? = null
        private set

    override var settingsController: SettingsController? = null
        private set

    /**
     * The custom getter builds a new anonymous provider on each access; it keeps no state, so any
     * two instances behave alike.
     */
    override val connectionDescriptionProvider: ConnectionDescriptionProvider<KkmDeviceType.PAX>
        get() = object : ConnectionDescriptionProvider<KkmDeviceType.PAX> {
            override fun getConnectionDescription(
                deviceType: KkmDeviceType,
                connectionType: KkmConnectionType
            ): KkmConnectionDescription.Integrated<KkmDeviceType.PAX> {
                // Only the PAX device on the integrated connection passes; any other device type
                // or connection type makes require throw IllegalArgumentException with this
                // message.
                require(
                    deviceType == KkmDeviceType.PAX &&
                            connectionType == KkmConnectionType.INTEGRATED_CONNECTION
                ) { "unsupported device or connection type" }
                // Every valid call returns a fresh Integrated description built with no arguments.
                return KkmConnectionDescription.Integrated()
            }
        }
}

/*
 * Binds the ORANGE device type to its assisted device factory; this driver offers no probing,
 * settings controller or USB detection, and has no usable connection description provider.
 */
package com.evdano.mobile.components.kkm.orangebox

import com.evdano.mobile.components.ConnectionDescriptionProvider
import com.evdano.mobile.components.common.KktDefaultBuildException
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.KkmDriver
import com.evdano.mobile.components.kkm.KktFactory
import com.evdano.mobile.components.kkm.migration.SettingsController
import com.evdano.mobile.components.kkm.probe.IDeviceProber
import com.evdano.mobile.components.kkm.probe.usb.IUsbProber

class OrangeBoxDriver(
    override val deviceFactory: KktFactory<OrangeBoxDevice, KkmDeviceType.ORANGE>
) : KkmDriver<OrangeBoxDevice, KkmDeviceType.ORANGE> {
    /**
     * Fixed at null for every instance, as are the settings controller and USB prober below.
     */
    override val deviceProber: IDeviceProber<KkmDeviceType.ORANGE>? = null

    /**
     * The getter runs on each read, so creating the driver succeeds but every read of this
     * property throws KktDefaultBuildException.
     */
    override val connectionDescriptionProvider: ConnectionDescriptionProvider<KkmDeviceType.ORANGE>
        get() = throw KktDefaultBuildException()

    override val settingsController: SettingsController? = null

    override val usbProber: IUsbProber? = null
}

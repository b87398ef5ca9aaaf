/*
 * Bundles the device factory, settings controller and connection description provider for the
 * online register into a KkmDriver. deviceProber and usbProber start as null and have private
 * setters, and nothing in this class assigns them, so both stay null.
 */
package com.evdano.mobile.components.kkm.atolonline

import com.evdano.mobile.components.ConnectionDescriptionProvider
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.KkmDriver
import com.evdano.mobile.components.kkm.KktFactory
import com.evdano.mobile.components.kkm.migration.SettingsController
import com.evdano.mobile.components.kkm.probe.IDeviceProber
import com.evdano.mobile.components.kkm.probe.usb.IUsbProber

class AtolOnlineDriver(
    override val deviceFactory: KktFactory<AtolOnlineDevice, KkmDeviceType.ATOL_ONLINE>,
    override val settingsController: SettingsController,
    override val connectionDescriptionProvider: ConnectionDescriptionProvider<KkmDeviceType.ATOL_ONLINE>
) : KkmDriver<AtolOnlineDevice, KkmDeviceType.ATOL_ONLINE> {

    override var deviceProber: IDeviceProber<KkmDeviceType.ATOL_ONLINE>? = null
        private set

    override var usbProber: IUsbProber? = null
        private set

}

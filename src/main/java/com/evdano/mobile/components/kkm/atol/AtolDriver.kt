/*
 * Bundles the ATOL device factory, device prober, USB prober, settings controller and connection
 * description provider into a KkmDriver, exposing each one as an overriding property. It adds no
 * logic of its own, since every collaborator comes in through the constructor.
 */
package com.evdano.mobile.components.kkm.atol

import com.evdano.mobile.components.ConnectionDescriptionProvider
import com.evdano.mobile.components.kkm.KkmDeviceType.ATOL
import com.evdano.mobile.components.kkm.KkmDriver
import com.evdano.mobile.components.kkm.KktFactory
import com.evdano.mobile.components.kkm.migration.SettingsController
import com.evdano.mobile.components.kkm.probe.IDeviceProber
import com.evdano.mobile.components.kkm.probe.usb.IUsbProber

class AtolDriver(
        override val deviceFactory: KktFactory<AtolDevice, ATOL>,
        override val deviceProber: IDeviceProber<ATOL>,
        override val usbProber: IUsbProber,
        override val settingsController: SettingsController,
        override val connectionDescriptionProvider: ConnectionDescriptionProvider<ATOL>
) : KkmDriver<AtolDevice, ATOL>

/*
 * Combines several USB probers and returns every device that at least one of them accepts, with
 * duplicates collapsed.
 */
package com.evdano.mobile.components.kkm.probe.usb

import android.content.Context
import android.hardware.usb.UsbDevice

class AnyUsbProber(context: Context, private val probers: Set<IUsbProber>) : BaseUsbProber(context) {
    override fun probeDevices(devices: Iterable<UsbDevice>): Set<UsbDevice> =
        probers.asSequence()
            .flatMap { it.probeDevices(devices).asSequence() }
            .toHashSet()
}

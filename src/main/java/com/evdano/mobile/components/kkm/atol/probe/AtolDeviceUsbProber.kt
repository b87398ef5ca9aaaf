/*
 * Filters the USB devices handed in by the base prober down to those matching a fixed list of
 * vendor ids or vendor and product id pairs treated as ATOL hardware.
 */
package com.evdano.mobile.components.kkm.atol.probe

import android.content.Context
import android.hardware.usb.UsbDevice

import com.evdano.mobile.components.kkm.probe.usb.BaseUsbProber
import com.evdano.mobile.components.kkm.probe.usb.UsbDeviceIds
import com.evdano.mobile.components.kkm.probe.usb.productId
import com.evdano.mobile.components.kkm.probe.usb.vendorId

class AtolDeviceUsbProber(context: Context) : BaseUsbProber(context) {

    override fun probeDevices(devices: Iterable<UsbDevice>): Set<UsbDevice> {
        // A device is kept if any entry matches it, and collecting into a HashSet drops duplicate
        // devices.
        return devices.filterTo(HashSet()) { device ->
            atolUsbIds.any { it.match(device) }
        }
    }

    companion object {
        /**
         * The order of entries does not affect the result, because one match is enough.
         */
        private val atolUsbIds: List<UsbDeviceIds> = listOf(
            vendorId(0x2912),
            vendorId(0x0403).productId(0x6001),
            vendorId(0x0005).productId(0xFFFF),
            vendorId(0x079B).productId(0x0028),
            vendorId(0x1234).productId(0x0101),
            vendorId(0x0403).productId(0x6015),
            vendorId(0x2341),
            vendorId(0x16C0).productId(0x0483),
            vendorId(0x10C4).productId(0xEA60),
            vendorId(0x067B).productId(0x2303),
            vendorId(0x1A86).productId(0x7523)
        )
    }
}

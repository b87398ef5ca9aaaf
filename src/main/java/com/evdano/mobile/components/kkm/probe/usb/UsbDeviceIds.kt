/*
 * Vendor and product id filter for USB devices. A null id matches anything, so UsbDeviceIds(1,
 * null) accepts every device with vendor 1.
 */
package com.evdano.mobile.components.kkm.probe.usb

import android.hardware.usb.UsbDevice

data class UsbDeviceIds(val vendorId: Int?, val productId: Int?) {
    fun match(device: UsbDevice): Boolean = cmpNz(vendorId, device.vendorId)
            && cmpNz(productId, device.productId)

    private fun cmpNz(expected: Int?, id: Int) = expected?.let { it == id } ?: true
}

/*
 * Finds USB devices of interest, either among all attached devices or in a given list.
 */
package com.evdano.mobile.components.kkm.probe.usb

import android.hardware.usb.UsbDevice

import io.reactivex.Single

interface IUsbProber {
    fun probeAllUsbDevices(): Single<Set<UsbDevice>>

    fun probeDevices(devices: Iterable<UsbDevice>): Set<UsbDevice>
}

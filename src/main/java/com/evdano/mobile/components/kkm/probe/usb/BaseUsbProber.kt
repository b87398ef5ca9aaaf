/*
 * Lists the attached USB devices and passes them to the subclass filter. Without USB host support
 * it emits an empty set and never queries UsbManager. Otherwise the device list is read only when
 * the Single is subscribed.
 */
package com.evdano.mobile.components.kkm.probe.usb

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

import io.reactivex.Single

abstract class BaseUsbProber(private val context: Context) : IUsbProber {
    final override fun probeAllUsbDevices(): Single<Set<UsbDevice>> {
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_USB_HOST)) {
            return Single.just(emptySet())
        }

        return Single.fromCallable {
            context.getSystemService(UsbManager::class.java)
                .deviceList
                .values
        }
        .map(::probeDevices)
    }
}

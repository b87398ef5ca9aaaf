/*
 * Listens for USB attach, detach and permission-result broadcasts and forwards them to two
 * callbacks, and asks the system for access to a given device. register must run before any
 * broadcast can arrive; the filter is the same on every SDK level, and only the export flag
 * differs. requestPermissions reports whether access is already granted. When it is not, it fires
 * an asynchronous request whose answer comes back later as the custom permission broadcast, which
 * then calls permissionReceivedCallback.
 */
package com.evdano.mobile.components.kkm.probe.usb.permission

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Build

class UsbPermissionReceiver(
    private val context: Context,
    private val triggeredCallback: () -> Unit,
    private val permissionReceivedCallback: () -> Unit
) : BroadcastReceiver() {

    fun register() {
        // On TIRAMISU and later this registerReceiver overload takes an export flag, and here the
        // receiver is registered as exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(
                this, IntentFilter().apply {
                    addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                    addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
                    addAction(ACTION_USB_PERMISSION)
                }, Context.RECEIVER_EXPORTED
            )
        } else {
            context.registerReceiver(
                this, IntentFilter().apply {
                    addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
                    addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
                    addAction(ACTION_USB_PERMISSION)
                }
            )
        }
    }

    fun requestPermissions(device: UsbDevice): Boolean {
        val manager: UsbManager = context.getSystemService(UsbManager::class.java)

        if (manager.hasPermission(device)) {
            return true
        }

        // Every request shares request code 0, so FLAG_UPDATE_CURRENT updates one PendingIntent
        // instead of creating one per device.
        manager.requestPermission(
            device, PendingIntent.getBroadcast(
                context,
                0,
                Intent(ACTION_USB_PERMISSION),
                PendingIntent.FLAG_UPDATE_CURRENT
                        or PendingIntent.FLAG_IMMUTABLE
            )
        )

        // False only means a request was sent; the outcome arrives later through onReceive.
        return false
    }

    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            UsbManager.ACTION_USB_DEVICE_ATTACHED,
            UsbManager.ACTION_USB_DEVICE_DETACHED,
            -> {
                triggeredCallback.invoke()
            }

            ACTION_USB_PERMISSION -> {
                permissionReceivedCallback.invoke()
            }
        }
    }

    companion object {
        private const val ACTION_USB_PERMISSION =
            "com.evdano.mobile.components.kkm.USB_PERMISSION"
    }
}

/*
 * Looks up a Bluetooth device by MAC address and emits it only if it is already bonded with this
 * phone. The address format and the Bluetooth feature flag are checked first, and the adapter work
 * inside fromCallable runs only on subscription.
 */
package com.evdano.mobile.components.kkm.utils

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager

import com.evdano.mobile.components.kkm.probe.InvalidMacAddress

import io.reactivex.Maybe

class BluetoothUtils(private val context: Context) {

    fun searchBondedByMac(mac: String): Maybe<BluetoothDevice> {
        // A malformed address fails with InvalidMacAddress instead of completing empty, so callers
        // can tell bad input from an absent device.
        if (!MAC_REGEX.matches(mac)) {
            return Maybe.error( InvalidMacAddress(mac) )
        }
        if (!context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)) {
            return Maybe.empty()
        }

        return Maybe.fromCallable {
            val bma = context.getSystemService(BluetoothManager::class.java)
            val remoteDevice = getRemoteDeviceIfValid(bma.adapter, mac)
            remoteDevice
        }.flatMap {
            Maybe.fromCallable {
                when (it.bondState) {
                    BluetoothDevice.BOND_BONDED -> it
                    else -> null
                }
            }
        }
    }

    private fun getRemoteDeviceIfValid(adapter: BluetoothAdapter, address: String): BluetoothDevice? {
        return try {
            adapter.getRemoteDevice(address)
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    companion object {
        /**
         * Six colon-separated hex pairs in either case, e.g. "00:1A:2b:3C:4d:5E"; dash separators
         * fail.
         */
        val MAC_REGEX = "^(?:\\p{XDigit}{2}:){5}\\p{XDigit}{2}$".toRegex()
    }
}

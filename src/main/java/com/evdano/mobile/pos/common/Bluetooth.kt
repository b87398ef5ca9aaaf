/*
 * Picks the runtime permissions Bluetooth needs on the running Android version and checks that all
 * are granted.
 */
package com.evdano.mobile.pos.common

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

val bluetoothPermissions: List<String> get() {
	return when {
		// API 31 and above use the Bluetooth permissions, 28 to 30 need fine location, and older
		// versions need coarse location.
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> listOf(
			Manifest.permission.BLUETOOTH_CONNECT,
			Manifest.permission.BLUETOOTH_SCAN,
		)
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> listOf(
			Manifest.permission.ACCESS_FINE_LOCATION,
		)
		else -> listOf(
			Manifest.permission.ACCESS_COARSE_LOCATION,
		)
	}
}

fun Context.checkBluetoothConnectPermissions(): Boolean {
	// True only if every listed permission is granted.
	return bluetoothPermissions.all {
		checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED
	}
}

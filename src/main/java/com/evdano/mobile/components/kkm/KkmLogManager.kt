/*
 * Top-level helpers, exposed to Java as KkmLogManager, for locating a log file and joining feature
 * names with commas.
 */
@file:JvmName("KkmLogManager")

package com.evdano.mobile.components.kkm

import io.reactivex.Single

import java.io.File

fun provideLogs(externalFilesDirPath: String, kkmLogFileType: KkmLogFileType): Single<File> =
	Single.fromCallable { File(externalFilesDirPath, kkmLogFileType.logFilePath) }

fun StringBuilder.addFeatureToResult(feature: String): StringBuilder {
	// For example, adding "usb" then "wifi" gives "usb, wifi".
	if (length > 0) {
		append(", $feature")
	}
	else {
		append(feature)
	}

	return this
}

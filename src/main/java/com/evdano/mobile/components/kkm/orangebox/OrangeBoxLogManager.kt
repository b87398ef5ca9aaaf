/*
 * Calling this function throws KktDefaultBuildException at once, so callers get a thrown exception
 * rather than a Single that emits an error.
 */
package com.evdano.mobile.components.kkm.orangebox

import com.evdano.mobile.components.common.KktDefaultBuildException
import com.evdano.mobile.components.kkm.RegistrableDevice

import io.reactivex.Single

import java.io.File

fun writeAndUploadRegistrationDataLogs(
    externalFilesDirPath: String,
    registrableDevice: RegistrableDevice
): Single<File> = throw KktDefaultBuildException()

/*
 * Parses a driver message of the form code::description::badParam into fields, and maps thrown
 * exceptions to an ErrorData or subtype. Missing parts become empty strings, and a message without
 * "::" becomes the whole resultCode.
 */
package com.evdano.mobile.components.kkm.model

import android.text.TextUtils

import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.components.kkm.exceptions.DeviceNotInitialized
import com.evdano.mobile.components.kkm.exceptions.DriverException
import com.evdano.mobile.components.kkm.model.atolmodel.AtolErrorData

open class ErrorData constructor(
        message: String,
        val deviceType: KkmDeviceType) {

    /**
     * Without a device type the data is tagged UNKNOWN.
     */
    constructor(message: String) : this(message, KkmDeviceType.UNKNOWN)

    /**
     * Each property splits the message again. For example, "-3::No paper" gives resultCode "-3",
     * resultDescription "No paper" and badParamDescription "".
     */
    val resultCode = message.split("::")[0]
    val resultDescription = if (message.split("::").size > 1) {
        message.split("::")[1]
    } else {
        ""
    }
    val badParamDescription = if (message.split("::").size > 2) {
        message.split("::")[2]
    } else {
        ""
    }

    /**
     * Returns 0 for an empty code but null for a non-numeric one such as "abc", so callers must
     * handle null.
     */
    fun getResultCodeAsInt() = if (!TextUtils.isEmpty(resultCode)) {
        resultCode.toIntOrNull()
    } else {
        0
    }

    companion object {
        /**
         * ATOL driver exceptions become AtolErrorData, which ErrorHelper's code checks require. An
         * uninitialized ORANGE device gets a fixed message with code 0 and the ORANGE type. Every
         * other case is tagged UNKNOWN, and a null exception message becomes an empty string.
         */
        @JvmStatic
        fun create(exception: Throwable): ErrorData = when (exception) {
            is DriverException -> if (exception.type == KkmDeviceType.ATOL) {
                AtolErrorData(exception.message ?: "")
            } else {
                ErrorData(exception.message ?: "")
            }
            is DeviceNotInitialized -> if (exception.type == KkmDeviceType.ORANGE) {
                ErrorData(
                        "0::Ошибка фискального ядра. Пожалуйста, обратитесь в службу поддержки",
                        KkmDeviceType.ORANGE
                )
            } else {
                ErrorData(exception.message ?: "")
            }
            else -> ErrorData(exception.message ?: "")
        }

        /**
         * True only when the code parses as a negative integer. Null, non-numeric, zero or
         * positive input gives false, e.g. "-1" gives true and "5" gives false.
         */
        @JvmStatic
        fun isKkmError(code: String? = null): Boolean {
            if (code != null) {
                val firstErrCode = code.toIntOrNull()
                if (firstErrCode != null && firstErrCode < 0) {
                    return true
                }
            }
            return false
        }
    }
}

/*
 * Three QR payment states that Gson reads from same-named strings.
 */
package com.evdano.mobile.pos.model.dto

import com.google.gson.annotations.SerializedName

enum class QrPaymentStatusTO(private val str: String) {
    @SerializedName("DONE")
    DONE("DONE"),
    @SerializedName("REJECTED")
    REJECTED("REJECTED"),
    @SerializedName("IN_PROGRESS")
    IN_PROGRESS("IN_PROGRESS");

    /**
     * Returns the stored string, identical to each constant's name.
     */
    override fun toString(): String {
        return str
    }
}

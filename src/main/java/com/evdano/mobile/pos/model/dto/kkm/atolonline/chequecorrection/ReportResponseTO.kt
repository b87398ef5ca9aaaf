/*
 * Models a report response for Gson. Its nullable error and payload fields nest ErrorTO and
 * PayloadTO objects.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection

import com.google.gson.annotations.SerializedName

/**
 * Unannotated fields such as status, timestamp and uuid use their property names as JSON keys.
 */
data class ReportResponseTO(
    @SerializedName("daemon_code")
    val daemonCode: String,
    @SerializedName("device_code")
    val deviceCode: String,
    val error: ErrorTO?,
    @SerializedName("external_id")
    val externalId: String,
    @SerializedName("group_code")
    val groupCode: String,
    val payload: PayloadTO?,
    val status: String,
    val timestamp: String,
    val uuid: String
)

/*
 * Carries status and timestamp, with a nullable error and nullable uuid.
 */
package com.evdano.mobile.pos.model.dto.kkm.atolonline.chequecorrection

data class ResponseTO(
    val error: ErrorTO?,
    val status: String,
    val timestamp: String,
    val uuid: String?
)

/*
 * Holds registration counts, serial, validity date string and a nested FnWarningsTO; every field
 * is required and non-null.
 */
package com.evdano.mobile.components.kkm.atol.json.responseTOs

data class FnInfo(
    val numberOfRegistrations: Int,
    val registrationsRemaining: Int,
    val serial: String,
    val validityDate: String,
    val warnings: FnWarningsTO
)

/*
 * Holds a nullable notPrinted flag that defaults to null, unlike the required flag in
 * ShiftOpenCloseWarningsTO.
 */
package com.evdano.mobile.components.kkm.atol.json.responseTOs

data class WarningsTO(
    val notPrinted: Boolean? = null
)

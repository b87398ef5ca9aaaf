/*
 * Carries a single warning flag; notPrinted is a non-null Boolean with no default value.
 */
package com.evdano.mobile.components.kkm.atol.json.responseTOs

data class ShiftOpenCloseWarningsTO(
    val notPrinted: Boolean
)

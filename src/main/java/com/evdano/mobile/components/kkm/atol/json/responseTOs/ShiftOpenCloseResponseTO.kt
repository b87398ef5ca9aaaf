/*
 * Pairs the shift fiscal parameters with warnings; both are nullable but have no defaults, so
 * every constructor call must pass both.
 */
package com.evdano.mobile.components.kkm.atol.json.responseTOs

data class ShiftOpenCloseResponseTO(
    val fiscalParams: ShiftOpenCloseFiscalParamsTO?,
    val warnings: ShiftOpenCloseWarningsTO?
)

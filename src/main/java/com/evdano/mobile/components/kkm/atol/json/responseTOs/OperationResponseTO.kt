/*
 * Holds the fiscal parameters, warnings and status of an operation; each part is nullable and
 * defaults to null.
 */
package com.evdano.mobile.components.kkm.atol.json.responseTOs

data class OperationResponseTO(
    val fiscalParams: FiscalParamsTO? = null,
    val warnings: WarningsTO? = null,
    val status: StatusTO? = null
)

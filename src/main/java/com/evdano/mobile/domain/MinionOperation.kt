/*
 * Pairs an operation id with its fiscal status and a receipt that may be null.
 */
package com.evdano.mobile.domain

data class MinionOperation(
    val id: BaseId,
    val fiscalStatus: FiscalStatus,
    val cheque: Receipt?
)

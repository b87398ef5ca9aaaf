/*
 * Immutable record pairing an operation id, its fiscal status and optional cheque.
 */
package com.evdano.mobile.poscore.model

data class MinionOperation(
        val id: BaseId,
        val fiscalStatus: FiscalStatus,
        val cheque: Cheque?
)

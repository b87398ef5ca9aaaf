/*
 * Pairs operation metadata with a fiscal status string and a cheque that may be null.
 */
package com.evdano.mobile.pos.model.dto.minion

import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.dto.posstate.ChequeTO

data class MinionOperationTO(
        val operation: MetaTO,
        val fiscalStatus: String,
        val cheque: ChequeTO?
)

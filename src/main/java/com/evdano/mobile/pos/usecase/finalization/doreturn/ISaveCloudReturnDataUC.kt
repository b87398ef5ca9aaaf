/*
 * Declares the step that stores a completed remote return and yields its cheque model, or null.
 */
package com.evdano.mobile.pos.usecase.finalization.doreturn

import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.domain.MinionOperation
import com.evdano.mobile.domain.RecentChequeModel

interface ISaveCloudReturnDataUC {
    suspend fun execute(minionOp: MinionOperation, returnOp: DemandRefund): RecentChequeModel?
}

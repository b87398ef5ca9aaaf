/*
 * Declares a return use case that accepts either a demand or an advance refund and resolves
 * straight to the resulting cheque model, with no channel or status flow.
 */
package com.evdano.mobile.pos.usecase.finalization.doreturn

import com.evdano.mobile.components.kkm.exceptions.NoKkmDeviceFoundException
import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.usecase.finalization.DemandOrAdvanceRefund

interface IDoReturnUC {
    @Throws(NoKkmDeviceFoundException::class)
    suspend fun execute(
        returnOp: DemandOrAdvanceRefund,
        kkmChequeData: KkmChequeData,
        cashier: Cashier,
        isRetry: Boolean
    ): RecentChequeModel
}

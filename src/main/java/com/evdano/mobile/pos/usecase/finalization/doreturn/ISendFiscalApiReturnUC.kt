/*
 * Declares sending a demand refund together with its cheque data, returning nothing on success.
 */
package com.evdano.mobile.pos.usecase.finalization.doreturn

import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.domain.DemandRefund

interface ISendFiscalApiReturnUC {
    suspend fun execute(returnOp: DemandRefund, kkmChequeData: KkmChequeData)
}

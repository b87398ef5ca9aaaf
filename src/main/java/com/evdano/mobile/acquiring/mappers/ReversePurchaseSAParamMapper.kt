/*
 * Builds the SAParam request that reverses a card payment, choosing between a return that
 * references the original payment and an emergency return.
 */
package com.evdano.mobile.acquiring.mappers

import com.evdano.mobile.acquiring.model.Operation
import com.evdano.mobile.domain.CardPaymentInfo
import ru.galtatra.connector.lib.SAParam

class ReversePurchaseSAParamMapper(private val terminalId: String?) {
    fun apply(transactionInfo: CardPaymentInfo): SAParam {
        // Unlike the purchase mapper, the amount is cut rather than rounded, so 99.9 is sent as
        // "99".
        return SAParam().apply {
            // The emergency return, which carries no reference, is used only when both the auth
            // code and the RRN are null. If either one is present, both are put into the request,
            // even when one of them is null.
            if (transactionInfo.authCode == null && transactionInfo.rpnCode == null) {
                putInteger(SAParam.ID.SAF_OPER_ID, Operation.EMERGENCY_RETURN.id)
            } else {
                putString(SAParam.ID.SAF_AUTH_CODE, transactionInfo.authCode)
                putString(SAParam.ID.SAF_RRN, transactionInfo.rpnCode)
                putInteger(SAParam.ID.SAF_OPER_ID, Operation.RETURN.id)
            }
            terminalId?.let {
                putString(SAParam.ID.SAF_TERMINAL_ID, it)
            }
            // The amount is truncated to an integer.
            putString(SAParam.ID.SAF_TRX_AMOUNT, transactionInfo.amount.toInt().toString())
            putString(SAParam.ID.SAF_TRX_CURRENCY_CODE, "643")
        }
    }

}

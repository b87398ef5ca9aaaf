/*
 * Reads a terminal response SAParam into a GaltatraTO, falling back to defaults when fields are
 * missing or not numeric.
 */
package com.evdano.mobile.acquiring.mappers

import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.model.GaltatraTO
import com.evdano.mobile.domain.CardPaymentInfo
import ru.galtatra.connector.lib.SAParam

class GaltatraTOMapper {
    fun apply(t: SAParam): GaltatraTO {
        // A missing or non-numeric amount becomes 0 and the status becomes -1, so "abc" gives
        // amount 0. The same integer amount also goes into the payment info as a BigDecimal.
        var amount = t.getString(SAParam.ID.SAF_TRX_AMOUNT)?.toIntOrNull()?:0
        var trxStatus = t.getString(SAParam.ID.SAF_TRX_STATUS)?.toIntOrNull()?:-1
        var inpasthId = t.getString(SAParam.ID.SAF_ADD_RESPONSE_DATA)


        return GaltatraTO(
                amount = amount,
                responseCode = trxStatus,
                description = inpasthId,
            transactionInfo = CardPaymentInfo(
                t.getString(SAParam.ID.SAF_RRN)?:"",
                t.getString(SAParam.ID.SAF_AUTH_CODE)?:"",
                AcquiringType.GALTATRA.value,
                null,
                amount.toBigDecimal(),
                t.getString(SAParam.ID.SAF_PAN)?:""
            ),
            slipCheque = t.getString(SAParam.ID.SAF_RECEIPT_DATA)
        )
    }

}

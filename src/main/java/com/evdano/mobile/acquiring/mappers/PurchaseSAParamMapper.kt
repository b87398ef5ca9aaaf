/*
 * Builds the SAParam request for a sale from an AcquiringTransaction, and can serve as an RxJava
 * Function in a stream.
 */
package com.evdano.mobile.acquiring.mappers

import com.evdano.mobile.acquiring.model.AcquiringTransaction
import com.evdano.mobile.acquiring.model.Operation
import io.reactivex.functions.Function
import ru.galtatra.connector.lib.SAParam
import java.math.RoundingMode

class PurchaseSAParamMapper(private val terminalId: String?) : Function<AcquiringTransaction, SAParam> {
    override fun apply(t: AcquiringTransaction): SAParam {
        // With this rounding, an amount of 1050.5 is sent as "1051".
        return SAParam().apply {
            // The amount in kopecks is rounded half up and sent as an integer string.
            putString(SAParam.ID.SAF_TRX_AMOUNT, (t.amount.setScale(0, RoundingMode.HALF_UP).toInt()).toString())
            // The terminal id is added only when one was configured. A null id leaves the field
            // out.
            terminalId?.let {
                putString(SAParam.ID.SAF_TERMINAL_ID, it)
            }
            // The currency code is fixed, and the operation id is always that of a sale.
            putString(SAParam.ID.SAF_TRX_CURRENCY_CODE, "643")
            putInteger(SAParam.ID.SAF_OPER_ID, Operation.SELL.id)
        }
    }

}

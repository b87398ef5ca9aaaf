/*
 * Models the outcome of a finished cash-register operation as a closed set of cases, Serializable
 * so a case can be stored or sent whole.
 */
package com.evdano.mobile.pos.view.payment.kktoperation

import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.RecentChequeModel
import java.io.Serializable
import java.math.BigDecimal

sealed class SuccessData : Serializable {
    /**
     * Cases with nothing to report are singleton objects.
     */
    object CloseShift : SuccessData()
    object CashIn : SuccessData()
    object CashOut : SuccessData()
    object OpenShift : SuccessData()
    object SlipCheque : SuccessData()
    data class SalesReturn(val recentChequeModel: RecentChequeModel?) : SuccessData()
    /**
     * Advance and Demand share one shape: a nullable change amount, the operation itself, and
     * whether the cheque was printed.
     */
    data class Advance(val change: BigDecimal?, val operation: Operation.Advance, val isKktChequePrinted: Boolean, val recentChequeModel: RecentChequeModel?) : SuccessData()
    data class Demand(val change: BigDecimal?, val operation: Operation.Demand, val isKktChequePrinted: Boolean, val recentChequeModel: RecentChequeModel?) : SuccessData()
}

/*
 * Declares the contract of a suspending use case that assembles the data for a sales return. A
 * call yields either a demand refund or an advance refund, and each variant carries cheque data, a
 * cashier and a refund type. The execute method is declared as possibly throwing
 * EmptyResultException.
 */
package com.evdano.mobile.pos.usecase.finalization.createreturn

import com.evdano.mobile.components.kkm.model.KkmChequeData
import com.evdano.mobile.domain.AdvanceRefund
import com.evdano.mobile.domain.Cashier
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.poscore.exceptions.EmptyResultException

/**
 * Use-case for generating total sales return data:
 * Sales Return products, positions and fiscalization data
 */
interface IGenerateReturnUC {
    /**
     * The annotation only records the checked exception for Java callers, and Kotlin callers are
     * not forced to catch it.
     */
    @Throws(EmptyResultException::class)
    suspend fun execute(): ResultRefund

    /**
     * Being sealed, the class lets a when expression cover both variants without an else branch,
     * and callers can read the shared fields without checking the variant.
     */
    sealed class ResultRefund {
        abstract val chequeData: KkmChequeData
        abstract val cashier: Cashier
        /**
         * Nothing in the class ties this value to the subclass, so the code that builds the result
         * sets it separately.
         */
        abstract val refundType: RefundType

        data class Demand(
            val demandRefund: DemandRefund,
            override val chequeData: KkmChequeData,
            override val cashier: Cashier,
            override val refundType: RefundType
        ) : ResultRefund()

        data class Advance(
            val advanceRefund: AdvanceRefund,
            override val chequeData: KkmChequeData,
            override val cashier: Cashier,
            override val refundType: RefundType
        ) : ResultRefund()
    }

    /**
     * Unlike the exceptions from execute, this is a plain Throwable and not an Exception subclass.
     */
    class NoSalesReturnData : Throwable()

    enum class RefundType {
        DEMAND,
        ADVANCE
    }
}

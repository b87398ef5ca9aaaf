/*
 * Models one cheque as a sealed hierarchy with two cases: an operation with positions and
 * prepayment or advance amounts, and an advance cheque. The cash and noCash amounts can change
 * after construction, and the positions and extraTextInfo are filled in later. The derived amounts
 * are getters that recompute on each read.
 */
package com.evdano.mobile.components.kkm.model

import com.evdano.mobile.domain.utils.isNotZero
import com.evdano.mobile.domain.utils.isZero
import java.math.BigDecimal
import java.util.Date

/**
 * The private constructor leaves the two nested classes as the only subclasses.
 */
sealed class KkmChequeData private constructor(
        var cash: BigDecimal,
        var noCash: BigDecimal,
        val timestamp: Date,
        val externalId: String,
        val clientInfo: ClientInfo? = null,
        val electronically: Boolean,
        var noCashInformation: NoCashInformation?
) {

    /**
     * Starts empty and is filled after construction; both toString methods print the current list.
     */
    var positions: MutableList<ChequePosition> = mutableListOf()
    var extraTextInfo: String? = null
    /**
     * Computed once, at construction: the email if present, otherwise the phone; null without
     * clientInfo.
     */
    val clientContact = clientInfo?.let { clientInfo.email ?: clientInfo.phone }

    /**
     * For example, byAdvance 100 with zero cash and noCash makes isNotFullPrepaymentNorByAdvance
     * false. Any nonzero cash makes it true, and so do all-zero amounts.
     */
    class OperationWithPositions(
            var prepayment: BigDecimal? = null,
            val isFromOrder: Boolean = false,
            cash: BigDecimal,
            noCash: BigDecimal,
            val byAdvance: BigDecimal,
            timestamp: Date,
            externalId: String,
            clientInfo: ClientInfo? = null,
            electronically: Boolean,
            noCashInformation: NoCashInformation?
    ) : KkmChequeData(
            cash, noCash, timestamp, externalId, clientInfo, electronically, noCashInformation
    ) {

        override fun toString(): String {
            return "KkmChequeData(" +
                    "cash=$cash, " +
                    "noCash=$noCash, " +
                    "byAdvance=$byAdvance ," +
                    "prepayment=$prepayment, " +
                    "timestamp=$timestamp, " +
                    "externalId='$externalId', " +
                    "clientInfo=$clientInfo, " +
                    "positions=$positions, " +
                    "extraTextInfo=$extraTextInfo, " +
                    "clientContact=$clientContact, " +
                    "isNotFullPrepaymentNorByAdvance=$isNotFullPrepaymentNorByAdvance, " +
                    "prepaymentAndByAdvance=$prepaymentAndByAdvance, " +
                    "isFromOrder=$isFromOrder" +
                    ")"
        }

        /**
         * A null prepayment counts as zero, so byAdvance 100 gives 100, or 150 with prepayment 50.
         */
        val prepaymentAndByAdvance: BigDecimal
            get() = byAdvance.plus(prepayment ?: BigDecimal.ZERO)

        // false only when the cheque is fully covered by prepayment or advance
        val isNotFullPrepaymentNorByAdvance: Boolean
            get() = !((prepayment?.isNotZero() == true || byAdvance.isNotZero()) &&
                    (cash.isZero() && noCash.isZero()))
    }

    /**
     * Passes null as noCashInformation and carries no prepayment or byAdvance.
     */
    class Advance(
            cash: BigDecimal,
            noCash: BigDecimal,
            timestamp: Date,
            externalId: String,
            clientInfo: ClientInfo? = null,
            electronically: Boolean
    ) : KkmChequeData(
            cash, noCash, timestamp, externalId, clientInfo, electronically, null
    ) {
        override fun toString(): String {
            return "KkmChequeData(" +
                    "cash=$cash, " +
                    "noCash=$noCash, " +
                    "timestamp=$timestamp, " +
                    "externalId='$externalId', " +
                    "clientInfo=$clientInfo, " +
                    "positions=$positions, " +
                    "extraTextInfo=$extraTextInfo, " +
                    "clientContact=$clientContact" +
                    ")"
        }
    }

}

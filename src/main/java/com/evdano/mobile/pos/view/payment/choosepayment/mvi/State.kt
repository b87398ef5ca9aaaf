/*
 * Holds the choose-payment screen state: Initializing before data exists, then one of two Ready
 * variants that share the abstract fields. Default adds bonus-calculation and discount data.
 * Surcharge adds totalSum and turns comments off. Code that knows the state has loaded reads it
 * through requireReady or requireReadyDefault, which cast without checking.
 */
package com.evdano.mobile.pos.view.payment.choosepayment.mvi

import com.evdano.mobile.counterparty.domain.bonus.BonusRepresentation
import com.evdano.mobile.domain.Operation
import com.evdano.mobile.domain.TransactionType
import java.math.BigDecimal

sealed class State {

    /**
     * Unchecked cast: calling this while the state is still Initializing throws
     * ClassCastException, so call it only once a Ready state exists.
     */
    fun requireReady(): Ready {
        return this as Ready
    }

    /**
     * Throws ClassCastException for Surcharge as well as Initializing, so callers must already
     * know the Default variant is active.
     */
    fun requireReadyDefault(): Ready.Default {
        return this as Ready.Default
    }

    object Initializing : State()
    sealed class Ready : State() {
        abstract val operation: Operation
        abstract val isDigitalChequeAvailable: Boolean
        abstract val isInProgress: Boolean
        abstract val sumToPay: BigDecimal
        abstract val isKktOnlineConnection: Boolean
        abstract val isCommentAvailable: Boolean
        abstract val isAtolOnline: Boolean
        abstract val shouldHighlightCheque: Boolean

        /**
         * The only variant carrying bonus results; bonusRepresentation and bonusTransactionType
         * are nullable, so code reading them must handle absence.
         */
        data class Default(
            override val operation: Operation,
            override val isDigitalChequeAvailable: Boolean,
            override val isInProgress: Boolean,
            override val sumToPay: BigDecimal,
            override val isKktOnlineConnection: Boolean,
            override val isAtolOnline: Boolean,
            val isPreDemandBonusesCalculationDone: Boolean,
            val bonusRepresentation: BonusRepresentation?,
            val bonusTransactionType: TransactionType?,
            val hasBonusError: Boolean,
            val hasBonusNoConnectionError: Boolean,
            val isDiscountEnabled: Boolean,
            override val shouldHighlightCheque: Boolean
        ) : Ready() {
            /**
             * The comment field is offered for every Default payment.
             */
            override val isCommentAvailable: Boolean = true
        }

        /**
         * Has no bonus or discount fields; totalSum is kept beside sumToPay.
         */
        data class Surcharge(
            override val operation: Operation,
            override val isDigitalChequeAvailable: Boolean,
            override val isInProgress: Boolean,
            override val sumToPay: BigDecimal,
            override val isKktOnlineConnection: Boolean,
            override val isAtolOnline: Boolean,
            val totalSum: BigDecimal,
            override val shouldHighlightCheque: Boolean
        ) : Ready() {
            // A surcharge payment never offers a comment field.
            override val isCommentAvailable: Boolean = false
        }
    }
}

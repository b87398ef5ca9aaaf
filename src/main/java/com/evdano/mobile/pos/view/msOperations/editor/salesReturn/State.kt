/*
 * Holds one immutable snapshot of the sales-return editor: the return positions, flags for
 * progress, errors, retry and button state, a print decision, and data fixed by the source Demand.
 * The total sum is never stored; it is derived from the positions whenever it is read.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.viewmodel.ReturnPositionVM
import java.math.BigDecimal

data class State(val isSubscribedTo                 : Boolean,
                 val items                          : List<PositionInfo>?,
                 val isValidationSupportedByHw      : Boolean,
                 val isTimedOutCodeAcceptable       : Boolean,
                 val errorMessage                   : String?,
                 val doShowRetryOnError             : Boolean,
                 val doShowProgressBar              : Boolean,
                 val printDecision                  : PrintDecisionHelper.Decision,
                 val isPartialReturnAvailable       : Boolean,
                 val isMenuButtonEnabled            : Boolean,
                 val isReturnButtonEnabled          : Boolean,
                 val staticOperationData: StaticOperationData,
                 val comment: String?) {

    /**
     * Groups values taken from the originating Demand: the counterparty details, the contact, the
     * sum type, the demand index, optional card payment details, and a map of named Boolean
     * requirements.
     */
    data class StaticOperationData(val rawOperation: Demand,
                                   val counterpartyTaxId: String?,
                                   val counterpartyName: String?,
                                   val counterpartyEmail: String?,
                                   val counterpartyPhone: String?,
                                   val contact: Contact,
                                   val operationType: SumType,
                                   val demandIndex: String,
                                   val cardPaymentInfo: CardPaymentInfo?,
                                   val chestnyRequirements: Map<String, Boolean>)

    /**
     * Pairs a position's view model with its raw ReturnPosition; total reads only the raw side.
     */
    data class PositionInfo(val item: ReturnPositionVM, val raw: ReturnPosition)

    /**
     * Recomputed on every read by folding each raw amount() onto zero, so amounts 10.50 and 4.25
     * give 14.75, and null items gives 0.
     */
    val total: BigDecimal
        get() = (items ?: emptyList()).fold(BigDecimal.valueOf(0)) { acc, item -> acc + item.raw.amount() }
}

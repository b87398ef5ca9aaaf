/*
 * Holds a mixed payment's cash, card, advance, remaining and change amounts with its total,
 * contact, operation type, error flags and panel expansion flags.
 */
package com.evdano.mobile.pos.view.payment.mixed.feature

import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.OperationType
import java.math.BigDecimal

/**
 * Only leftAmount, total, contact and operationType must be passed; the var amounts can change in
 * place.
 */
data class State(
        var cashAmount: BigDecimal = BigDecimal.ZERO,
        var cardAmount: BigDecimal = BigDecimal.ZERO,
        val byAdvanceAmount: BigDecimal = BigDecimal.ZERO,
        var leftAmount: BigDecimal,
        var changeAmount: BigDecimal = BigDecimal.ZERO,
        val total: BigDecimal,
        val contact: Contact,
        val operationType: OperationType,
        val isCardError: Boolean = false,
        val isByAdvanceError: Boolean = false,
        val isSumLeftError: Boolean = false,
        val isPaymentTypesExpanded: Boolean = false,
        val isExpandPaymentTypesButtonVisible: Boolean = false
)

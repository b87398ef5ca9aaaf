/*
 * One-off effects the mixed-payment feature emits, split into on-screen UI commands and navigation
 * targets.
 */
package com.evdano.mobile.pos.view.payment.mixed.feature

import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.OperationType
import java.math.BigDecimal

sealed class SideEffect {

    sealed class UiCommand : SideEffect() {
        /**
         * Each flag picks an input field to shake, and several can be true at once.
         */
        class ShakeInputFields(
            val shakeCash: Boolean,
            val shakeCard: Boolean,
            val shakeByAdvance: Boolean
        ) : UiCommand()

        data class ShowAlertSnackbar(val msg: String) : UiCommand()
    }

    sealed class Navigation : SideEffect() {
        /**
         * Carries the split of the payment across cash, card and advance, plus change, contact and
         * operation type.
         */
        data class StartAcquiring(
            val cashAmount: BigDecimal,
            val cardAmount: BigDecimal,
            val byAdvanceAmount: BigDecimal,
            val changeAmount: BigDecimal,
            val contact: Contact,
            val operationType: OperationType
        ) : Navigation()

        object Back : Navigation()
        object StartKkt : Navigation()
        object StartDebtRepaymentProcessing : Navigation()
    }
}

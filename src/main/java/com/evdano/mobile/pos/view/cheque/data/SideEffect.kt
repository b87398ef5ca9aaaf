/*
 * Describes one-off effects for the cheque screen, split into navigation events that move to
 * another screen and UI commands that show a dialog or message in place. Navigation events carry
 * the arguments the target screen needs, largely mirroring the parameters of the cheque
 * coordinator's open methods.
 */
package com.evdano.mobile.pos.view.cheque.data

import com.evdano.mobile.domain.TransactionType

import java.math.BigDecimal

sealed interface SideEffect {
    sealed interface NavigationEvent : SideEffect {
        data class PositionEditorScreen(val assortmentIndex: String, val positionIndex: Int) : NavigationEvent
        data class DiscountScreen(val discount: BigDecimal) : NavigationEvent
        data class BonusScreen(val bonus: TransactionType) : NavigationEvent
        data class PaymentSelectionScreen(val bonusState: BonusState?) : NavigationEvent
        data class CounterpartySelectorScreen(val index: String?) : NavigationEvent
        /**
         * A null comment opens the comment screen empty.
         */
        data class CommentScreen(val comment: String?) : NavigationEvent
        object NavigateBack : NavigationEvent
        object MarkingCodeErrorScreen : NavigationEvent
        object ValidationPreLoaderScreen : NavigationEvent
    }

    sealed interface UiCommand : SideEffect {
        object DeleteChequeConfirmation : UiCommand
        /**
         * The text is nullable, so whoever shows this event must handle an error with no message.
         */
        data class ErrorEvent(val text: String?) : UiCommand
        object DiscountAutocorrectionMessage : UiCommand
        object ClickWhileValidationFailedError : UiCommand
        object PrepaidEditError : UiCommand
    }
}

/*
 * Turns each navigation side effect from the payment-selection view model into one screen
 * transition. Events reach emit one at a time, and emit branches on the event type. For most
 * events it passes the event's fields to the fragment's coordinator. Back goes to the fragment
 * itself, which closes the screen. Collection starts through bindNavigation, which
 * RepeatNavigation restarts with the view lifecycle.
 */
package com.evdano.mobile.pos.view.payment.selection

import com.evdano.mobile.pos.view.payment.selection.data.SideEffect
import kotlinx.coroutines.flow.FlowCollector

class NavigationCollector(private val fragment: ChoosePaymentFragment) : FlowCollector<SideEffect.Navigation> {

    /**
     * Runs on the collecting coroutine, so each transition starts before the next event is taken.
     * The literal nulls fill arguments of the bonus-change and KKT calls that these events do not
     * carry.
     */
    override suspend fun emit(value: SideEffect.Navigation) {
        when (value) {
            is SideEffect.Navigation.GoToBonusesChange -> fragment.coordinator.showBonusChangeScreen(
                null,
                null,
                null,
                value.transactionType,
                value.isDemandWasStoppedByBonusesRecalcError,
                value.preDemandRecalculatedBonusesData
            )
            is SideEffect.Navigation.GoToSelectCounterparty -> fragment.coordinator.showCounterpartySelector(value.index)
            is SideEffect.Navigation.GoToDigitalCheque -> fragment.coordinator.openDigitalChequeScreen(value.data)
            is SideEffect.Navigation.GoToCommentChanging -> fragment.coordinator.openCommentScreen(value.comment)
            is SideEffect.Navigation.GoToBonusesChecking -> fragment.coordinator.showBonusesRecalculationScreen(value.paymentType)
            is SideEffect.Navigation.GoToCardPayment -> fragment.coordinator.showCardPaymentScreen(value.income, value.contact)
            is SideEffect.Navigation.GoToCashPayment -> fragment.coordinator.showCashPaymentScreen(value.contact, value.paperCheckNeeded)
            is SideEffect.Navigation.GoToKktOperation -> fragment.coordinator.showKktOperationScreen(
                value.sumType,
                value.contact,
                null,
                value.qrTransaction,
                value.operationType
            )
            is SideEffect.Navigation.GoToMixedPayment -> fragment.coordinator.showMixedPaymentScreen(value.income, value.contact, value.operationType)
            is SideEffect.Navigation.GoToQrPayment -> fragment.coordinator.showQrPaymentScreen(value.amount, value.operationId)
            is SideEffect.Navigation.GoToSuccessRetailProcessing -> fragment.coordinator.showFinishedOperationScreen(
                value.change,
                value.chequeData,
                value.isKktChequePrinted,
                value.recentChequeModel,
                value.operationType
            )
            is SideEffect.Navigation.Back -> fragment.closeScreen(value.transactionType, value.bonusRepresentation)
            // Matched as a value rather than by an is check, because it is a single object with no
            // fields to pass on.
            SideEffect.Navigation.GoToDiscountChanging -> fragment.coordinator.showDiscountChangeScreen()
        }
    }
}

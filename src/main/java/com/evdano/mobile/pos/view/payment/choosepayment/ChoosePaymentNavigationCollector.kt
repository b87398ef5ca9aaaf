/*
 * Routes navigation side effects from the payment-choice screen to screen transitions. Each
 * emitted SideEffect.Navigation is matched by its subtype, and the payload fields it carries are
 * passed to the matching method on the fragment's coordinator. Back is the one case handled by the
 * fragment itself, through closeScreen. GoToBonusesChange passes null for its first three
 * arguments and fills only the last three from the side effect.
 */
package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.pos.view.payment.choosepayment.mvi.SideEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * Class responsible for reaction to side effects inside screen domain, that requires some action on navigation level.
 */
class ChoosePaymentNavigationCollector(private val fragment: ChoosePaymentFragment) : FlowCollector<SideEffect.Navigation> {
    /**
     * with(fragment.coordinator) reads the coordinator once per emitted value and makes it the
     * receiver, so the unqualified calls below go to its methods. The expression body makes emit
     * return whatever the when yields, so every branch's call has to fit the overridden Unit
     * return type.
     */
    override suspend fun emit(value: SideEffect.Navigation) = with(fragment.coordinator) {
        // The when is the result of the expression body, so the compiler requires it to cover
        // every Navigation subtype; a new subtype without a branch here will not compile.
        when (value) {
            is SideEffect.Navigation.GoToCashPayment -> showCashPaymentScreen(value.contact, value.paperCheckNeeded)
            is SideEffect.Navigation.GoToCardPayment -> showCardPaymentScreen(value.income, value.contact)
            is SideEffect.Navigation.GoToKktOperation -> showKktOperationScreen()
            is SideEffect.Navigation.GoToCashProcessing -> openCashProcessing(value.amount)
            is SideEffect.Navigation.GoToMixedPayment -> showMixedPaymentScreen(value.income, value.contact, value.operationType)
            is SideEffect.Navigation.GoToQrPayment -> showQrPaymentScreen(value.amount, value.operationId)
            is SideEffect.Navigation.Back -> fragment.closeScreen(value.transactionType, value.bonusRepresentation)
            is SideEffect.Navigation.GoToSuccessRetailProcessing -> showFinishedOperationScreen(value.change, value.isKktChequePrinted, value.recentChequeModel, value.operationType)
            is SideEffect.Navigation.GoToDebtRepaymentProcessing -> openDebtRepaymentProcessing()
            is SideEffect.Navigation.GoToBonusesChange -> showBonusChangeScreen(null, null, null, value.transactionType, value.isDemandWasStoppedByBonusesRecalcError, value.preDemandRecalculatedBonusesData)
            is SideEffect.Navigation.GoToSelectCounterparty -> showCounterpartySelector(value.index)
            is SideEffect.Navigation.GoToInputGiftCard -> openGiftCardInput()
            is SideEffect.Navigation.GoToDigitalCheque -> openDigitalChequeScreen(value.data)
            is SideEffect.Navigation.GoToBonusesChecking -> showBonusesRecalculationScreen(value.paymentType)
            // This case is matched by equality rather than by type, so it is a single object with
            // no payload to pass on.
            SideEffect.Navigation.GoToDiscountChanging -> showDiscountChangeScreen()
            is SideEffect.Navigation.GoToCommentChanging -> openCommentScreen(value.comment)
        }
    }
}

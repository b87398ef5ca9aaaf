/*
 * Maps each navigation side effect to one coordinator call: card acquiring with the payment
 * amounts, the KKT screen, debt repayment processing, or going back.
 */
package com.evdano.mobile.pos.view.payment.mixed

import com.evdano.mobile.pos.view.payment.mixed.feature.SideEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * Routes [SideEffect.Navigation] commands to the fragment's coordinator.
 */
internal class NavigationCollector(
    private val fragment: MixedPaymentFragment
) : FlowCollector<SideEffect.Navigation> {

    override suspend fun emit(value: SideEffect.Navigation) {
        // Only StartAcquiring carries data, and its contact and its card, by-advance and change
        // amounts go straight to the card payment screen.
        when (value) {
            is SideEffect.Navigation.StartAcquiring -> fragment.coordinator.showCardPaymentScreen(
                contact = value.contact,
                cardAmount = value.cardAmount,
                byAdvanceAmount = value.byAdvanceAmount,
                changeAmount = value.changeAmount
            )

            is SideEffect.Navigation.StartKkt -> fragment.coordinator.showKkt()
            is SideEffect.Navigation.StartDebtRepaymentProcessing -> fragment.coordinator.replaceToDebtRepaymentProcessing()
            is SideEffect.Navigation.Back -> fragment.coordinator.back()
        }
    }
}

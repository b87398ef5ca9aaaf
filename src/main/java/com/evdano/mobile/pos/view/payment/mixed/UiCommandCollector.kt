/*
 * Carries out UI side effects on the mixed-payment screen, either shaking chosen amount input
 * fields or showing an alert snackbar with an error message.
 */
package com.evdano.mobile.pos.view.payment.mixed

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.payment.mixed.feature.SideEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * Applies [SideEffect.UiCommand] commands to the fragment's views.
 */
internal class UiCommandCollector(
    private val fragment: MixedPaymentFragment
) : FlowCollector<SideEffect.UiCommand> {
    override suspend fun emit(value: SideEffect.UiCommand) {
        // The snackbar text puts value.msg into the error_template string resource.
        when (value) {
            is SideEffect.UiCommand.ShakeInputFields -> {
                // Each flag is checked on its own, so any mix of the cash, card and by-advance
                // fields can shake together, or none.
                if (value.shakeCash) {
                    fragment.binding.mixedPaymentCashEdit.startShakeAnimation()
                }
                if (value.shakeCard) {
                    fragment.binding.mixedPaymentCardEdit.startShakeAnimation()
                }
                if (value.shakeByAdvance) {
                    fragment.binding.mixedPaymentByAdvanceEdit.startShakeAnimation()
                }
            }

            is SideEffect.UiCommand.ShowAlertSnackbar -> fragment.showAlertSnackbar(
                fragment.getString(R.string.error_template, value.msg)
            )
        }
    }
}

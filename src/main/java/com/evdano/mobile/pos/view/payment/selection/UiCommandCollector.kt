/*
 * Applies UI commands from the view model to the fragment. It toggles the activity's progress
 * indicator and shows error snackbars and warnings.
 */
package com.evdano.mobile.pos.view.payment.selection

import com.evdano.mobile.pos.common.requireMainActivity
import com.evdano.mobile.pos.view.payment.selection.data.SideEffect
import kotlinx.coroutines.flow.FlowCollector

class UiCommandCollector(private val fragment: ChoosePaymentFragment) : FlowCollector<SideEffect.UiCommand> {

    override suspend fun emit(value: SideEffect.UiCommand) {
        when (value) {
            is SideEffect.UiCommand.ShowProgress -> fragment.requireMainActivity().requestProgress(value.show)
            is SideEffect.UiCommand.ShowError -> fragment.showAlertSnackbar(fragment.getString(value.error))
            is SideEffect.UiCommand.ShowWarning -> fragment.showWarning(value)
        }
    }
}

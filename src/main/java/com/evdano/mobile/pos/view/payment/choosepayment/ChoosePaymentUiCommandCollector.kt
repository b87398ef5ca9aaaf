package com.evdano.mobile.pos.view.payment.choosepayment

import com.evdano.mobile.pos.common.requireMainActivity
import com.evdano.mobile.pos.view.payment.choosepayment.mvi.SideEffect
import kotlinx.coroutines.flow.FlowCollector

/**
 * Class responsible for reaction to side effects inside screen domain, that require some action on view level.
 * For example, showing some view on screen.
 */
class ChoosePaymentUiCommandCollector(private val fragment: ChoosePaymentFragment) : FlowCollector<SideEffect.UiCommand> {
    /**
     * Each command is handed to the fragment or its host activity. ShowError holds a string
     * resource id, which is resolved with getString before display.
     */
    override suspend fun emit(value: SideEffect.UiCommand) {
        when (value) {
            is SideEffect.UiCommand.ShowError -> fragment.showAlertSnackbar(fragment.getString(value.error))
            is SideEffect.UiCommand.ShowWarning -> fragment.showWarning(value)
            is SideEffect.UiCommand.ShowProgress -> fragment.requireMainActivity().requestProgress(value.show)
        }
    }
}

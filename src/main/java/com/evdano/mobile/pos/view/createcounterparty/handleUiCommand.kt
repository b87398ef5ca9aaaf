/*
 * Dispatches each UI command side effect to one fragment action: invalid phone or email highlight,
 * saved toast, field error shown or cleared by type, scroll to the invalid field, or keyboard
 * hide.
 */
package com.evdano.mobile.pos.view.createcounterparty

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.createcounterparty.data.SideEffect
import com.evdano.mobile.posui.ext.hideKeyboard

internal suspend fun CreateCounterpartyFragment.handleUiCommand(
    command: SideEffect.UiCommand
) {
    // For HideKeyboard, view?. skips the hide when the fragment currently has no view.
    when (command) {
        is SideEffect.UiCommand.PhoneInvalid -> highlightInvalidPhone()
        is SideEffect.UiCommand.EmailAddressInvalid -> highlightInvalidEmail()
        is SideEffect.UiCommand.ShowToastCounterpartySaved -> {
            showToast(R.string.counterparty_saved)
        }
        is SideEffect.UiCommand.ShowFieldError -> {
            showFieldError(command.fieldType)
        }
        is SideEffect.UiCommand.ClearFieldError -> {
            clearFieldError(command.fieldType)
        }
        is SideEffect.UiCommand.ScrollToInvalidField -> {
            scrollToInvalidField()
        }
        is SideEffect.UiCommand.HideKeyboard -> view?.hideKeyboard()
    }
}

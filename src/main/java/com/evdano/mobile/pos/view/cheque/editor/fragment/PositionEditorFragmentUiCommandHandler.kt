/*
 * Shows a side effect's message as a snackbar. The command type picks the error or warning style,
 * and the text is resolved from string resources, with an optional price filled in.
 */
package com.evdano.mobile.pos.view.cheque.editor.fragment

import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.view.cheque.editor.data.SideEffect
import com.evdano.mobile.pos.view.cheque.editor.showErrorSnackbar
import com.evdano.mobile.pos.view.cheque.editor.showWarningSnackbar

internal suspend fun PositionEditorFragment.handleUiCommand(command: SideEffect.UiCommand) = when (command) {
    is SideEffect.UiCommand.ErrorEvent -> {
        // When mrpPrice is set, it is formatted with priceFormat and substituted into the resource
        // string. getString returns non-null, so the fallback runs only when mrpPrice is null.
        val string = command.mrpPrice?.let { getString(command.text, it.priceFormat()) }
            ?: getString(command.text)

        showErrorSnackbar(string)
    }
    is SideEffect.UiCommand.WarningEvent -> {
        val string = command.mrpPrice?.let { getString(command.text, it.priceFormat()) }
            ?: getString(command.text)

        showWarningSnackbar(string)
    }
}

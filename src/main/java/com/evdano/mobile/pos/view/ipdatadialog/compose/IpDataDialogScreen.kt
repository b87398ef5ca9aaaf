/*
 * Shows a form for editing an IP address and port under an app bar whose confirm and back actions
 * go to the caller. The screen keeps no state of its own: every value, field error, the loading
 * flag and the error dialog come from ViewState, and every edit or click is passed out through a
 * callback. The caller must feed changed values back in as a new ViewState for the fields to
 * update. The previews below render fixed states: loading, empty, filled, field errors, and error
 * dialogs with and without a title.
 */
package com.evdano.mobile.pos.view.ipdatadialog.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.ipdatadialog.ViewState
import com.evdano.mobile.posui.compose.ComposeDimensions
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.isTablet
import com.evdano.mobile.posui.compose.components.PosAlertDialog
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.PosOverlayProgress
import com.evdano.mobile.posui.compose.components.input.PosInput

/**
 * Test tag on the Scaffold, so UI tests can find the whole screen.
 */
internal const val IP_DATA_DIALOG_SCREEN : String = "IpDataDialogScreen"

/**
 * Test tags for the two inputs; the IP field and the port field each get their own tag, so tests
 * can tell them apart.
 */
internal const val DATA_DIALOG_IP_TEST_TAG : String = "DataDialogIpTestTag"
internal const val DATA_DIALOG_PORT_TEST_TAG : String = "DataDialogPortTestTag"

/**
 * Holds digits and the dot only, so a value such as "999.1.1" still fits this set; octet ranges
 * are not checked here and can only show up through ipAddressError.
 */
private const val IP_DIGITS = "0123456789."
/**
 * Same as IP_DIGITS without the dot, because a port is a plain number.
 */
private const val PORT_DIGITS = "0123456789"

/**
 * All callbacks default to no-ops, so the previews can pass only a state.
 */
@Composable
internal fun IpDataDialogScreen(
    state: ViewState,
    onBackClick: () -> Unit = {},
    onConfirmClick: () -> Unit = {},
    onIpChange: (String) -> Unit = {},
    onPortChange: (String) -> Unit = {},
    onErrorDismiss: () -> Unit = {},
) {

    Scaffold(
        modifier = Modifier.testTag(IP_DATA_DIALOG_SCREEN),
        topBar = {
            PosAppBar(
                title = state.title,
                onNavigationBackClick = onBackClick,
                onConfirmationClick = onConfirmClick
            )
        }
    ) { paddingValues: PaddingValues ->
        if (state.isLoading) PosOverlayProgress()

        // The dialog appears whenever errorDialog is non-null. Both dismissal and confirmation
        // call onErrorDismiss, so it closes only once the caller clears errorDialog in the next
        // state.
        state.errorDialog?.let {
            // dismissButtonText is null so that only the close button is offered; the title can be
            // null, as in ErrorDialog(null, "Error").
            PosAlertDialog(
                onDismissRequest = onErrorDismiss,
                onConfirmation = onErrorDismiss,
                positiveButtonText = getString(R.string.close),
                dialogText = it.message,
                title = it.title,
                dismissButtonText = null
            )
        }

        // Modifier order matters: fillMaxSize takes the whole area, wrapContentWidth centres the
        // content, widthIn caps it at MAX_COLUMN_WIDTH, and the Scaffold padding is applied last,
        // inside that capped width.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxSize()
                .wrapContentWidth(Alignment.CenterHorizontally)
                .widthIn(max = ComposeDimensions.MAX_COLUMN_WIDTH)
                .padding(paddingValues),
        ) {
            // The top gap is 24.dp on tablets and 16.dp otherwise; the text and error come from
            // state, and each edit goes to onIpChange.
            PosInput(
                value = state.ipAddress,
                error = state.ipAddressError,
                label = getString(R.string.ip_input_dialog_ip_address_label),
                onValueChange = onIpChange,
                allowedCharacters = IP_DIGITS,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                modifier = Modifier
                    .testTag(DATA_DIALOG_IP_TEST_TAG)
                    .padding(
                        top = if (isTablet()) 24.dp else 16.dp,
                        start = 16.dp,
                        end = 16.dp
                    )
            )
            // Uses the same Decimal keyboard as the IP field, but PORT_DIGITS leaves out the dot.
            // The top gap is a fixed 24.dp.
            PosInput(
                value = state.port,
                error = state.portError,
                label = getString(R.string.ip_input_dialog_port_label),
                onValueChange = onPortChange,
                allowedCharacters = PORT_DIGITS,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                modifier = Modifier
                    .testTag(DATA_DIALOG_PORT_TEST_TAG)
                    .padding(
                        top = 24.dp,
                        start = 16.dp,
                        end = 16.dp
                    )
            )

        }

    }

}

@Preview
@Composable
private fun IpDataDialogScreenLoadingPreview() {
    // Loading state, with filled fields, so the progress overlay can be seen over them.
    IpDataDialogScreen(
        state = ViewState(
            title = "Терминал Тестовичок",
            ipAddress = "192.168.0.0",
            ipAddressError = null,
            port = "1111",
            portError = null,
            isLoading = true,
            errorDialog = null
        )
    )
}

@Preview
@Composable
private fun IpDataDialogScreenEmptyPreview() {
    // Both fields empty and no errors.
    IpDataDialogScreen(
        state = ViewState(
            title = "Терминал Тестовичок",
            ipAddress = "",
            ipAddressError = null,
            port = "",
            portError = null,
            isLoading = false,
            errorDialog = null
        )
    )
}

@Preview
@Composable
private fun IpDataDialogScreenFilledPreview() {
    // Both fields filled, with no loading and no errors.
    IpDataDialogScreen(
        state = ViewState(
            title = "Терминал Тестовичок",
            ipAddress = "192.168.0.0",
            ipAddressError = null,
            port = "1111",
            portError = null,
            isLoading = false,
            errorDialog = null
        )
    )
}

@Preview
@Composable
private fun IpDataDialogScreenFieldErrorPreview() {
    // Both fields show an inline error at the same time.
    IpDataDialogScreen(
        state = ViewState(
            title = "Терминал Тестовичок",
            ipAddress = "192.168.0.0",
            ipAddressError = "Error",
            port = "1111",
            portError = "Error",
            isLoading = false,
            errorDialog = null
        )
    )
}

@Preview
@Composable
private fun IpDataDialogScreenErrorDialogPreview() {
    // Error dialog with a null title, so only the message text is set.
    IpDataDialogScreen(
        state = ViewState(
            title = "Терминал Тестовичок",
            ipAddress = "192.168.0.0",
            ipAddressError = null,
            port = "1111",
            portError = null,
            isLoading = false,
            errorDialog = ViewState.ErrorDialog(null, "Error")
        )
    )
}

@Preview
@Composable
private fun IpDataDialogScreenErrorDialogTitledPreview() {
    // Error dialog with both a title and a message.
    IpDataDialogScreen(
        state = ViewState(
            title = "Терминал Тестовичок",
            ipAddress = "192.168.0.0",
            ipAddressError = null,
            port = "1111",
            portError = null,
            isLoading = false,
            errorDialog = ViewState.ErrorDialog("Title", "Error")
        )
    )
}

/*
 * Renders the gift card number entry screen as a stateless composable: everything it shows comes
 * from a ViewState, and every user action leaves through a callback, so the caller must turn those
 * callbacks into a new ViewState. Inside a Scaffold with an app bar, it stacks a full-width
 * warning banner above a centred, width-capped column. That column holds an optional progress
 * overlay, an optional alert dialog, the number input (focused once on entry) and a scan button.
 * Private previews render one ViewState variant each, and public test tags let UI tests find the
 * screen, input and camera button.
 */
package com.evdano.mobile.payment_giftcard.giftcardinput.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdano.feature_payment_giftcard.R
import com.evdano.mobile.posui.compose.ComposeDimensions
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.isTablet
import com.evdano.mobile.posui.compose.components.PosAlertDialog
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.PosOverlayProgress
import com.evdano.mobile.posui.compose.components.PosWarning
import com.evdano.mobile.posui.compose.components.buttons.PosSecondaryButton
import com.evdano.mobile.posui.compose.components.input.PosInput
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Keeps no screen state of its own apart from the focus requester; the input always shows
 * state.giftCardNumber and reports each edit through onGiftCardInput.
 */
@Composable
fun GiftCardInputScreen(
    onGiftCardInput: (String) -> Unit,
    onNavigationBackClick: () -> Unit,
    onConfirmationClick: () -> Unit,
    onCloseAlertDialogClick: () -> Unit,
    onScanClick: () -> Unit,
    state: ViewState,
) {
    // remember keeps one FocusRequester across recompositions, so the instance attached to the
    // input is the same one the LaunchedEffect below asks for focus.
    val focusRequester = remember { FocusRequester() }

    // The Scaffold hands its inner padding to the content lambda as it, which is applied only to
    // the main column, not to the warning banner above it.
    Scaffold(
        topBar = {
            PosAppBar(
                title = getString(id = R.string.gift_card_input_title),
                onNavigationBackClick = onNavigationBackClick,
                onConfirmationClick = onConfirmationClick,
            )
        },
        modifier = Modifier.testTag(GIFT_CARD_INPUT_SCREEN_TEST_TAG),
    ) {
        // The warning is always composed and toggled through visible; orEmpty supplies a non-null
        // text while warningHintMessage is null.
        Column {
            // Warning
            PosWarning(
                modifier = Modifier.fillMaxWidth(),
                text = state.warningHintMessage.orEmpty(),
                visible = state.warningHintMessage != null
            )
            // Main Content
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .wrapContentWidth(Alignment.CenterHorizontally)
                    .widthIn(max = ComposeDimensions.MAX_COLUMN_WIDTH)
                    .padding(it)
                    .padding(horizontal = 16.dp),
            ) {
                // The overlay is added in the same column ahead of the input, so the rest of the
                // content stays composed while progress is shown.
                if (state.isProgressVisible) {
                    PosOverlayProgress()
                }
                // The dialog stays up as long as alertDialogMessage is non-null; confirming and
                // dismissing both call onCloseAlertDialogClick, so it closes only after the caller
                // clears that message.
                if (state.alertDialogMessage != null) {
                    PosAlertDialog(
                        onConfirmation = onCloseAlertDialogClick,
                        onDismissRequest = onCloseAlertDialogClick,
                        dialogText = state.alertDialogMessage,
                        positiveButtonText = getString(id = R.string.gift_card_close),
                        dismissButtonText = null,
                    )
                }
                // Gift Card input
                PosInput(
                    value = state.giftCardNumber,
                    modifier = Modifier
                        .padding(top = if (isTablet()) 32.dp else 18.dp)
                        .focusRequester(focusRequester)
                        .testTag(GIFT_CARD_INPUT_NUMBER_INPUT_TEST_TAG),
                    onValueChange = onGiftCardInput,
                    error = state.giftCardInputErrorMessage,
                    maxLength = MAX_CHARACTERS_NUMBER,
                    label = getString(id = R.string.gift_card_input_input_title),
                    info = getString(id = R.string.gift_card_input_input_info),
                )
                // Keyed on Unit, this effect runs once when the screen enters composition, not on
                // each recomposition. It is placed after PosInput so the focusRequester modifier
                // is already attached when requestFocus runs.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
                // Scan button
                PosSecondaryButton(
                    onClick = onScanClick,
                    text = getString(id = R.string.gift_card_input_scan_button_title),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .testTag(GIFT_CARD_INPUT_NUMBER_BUTTON_CAMERA_TEST_TAG),
                    icon = R.drawable.ic_barcode,
                )
            }
        }
    }
}

/**
 * Each preview sets only one ViewState field and leaves the rest at its defaults, so each one
 * isolates a single visual state; this one shows the progress overlay.
 */
@Preview("Gift Card Input Loading")
@Composable
private fun GiftCardInputLoadingPreview() {
    PosTheme {
        GiftCardInputScreen(
            onGiftCardInput = {},
            onNavigationBackClick = {},
            onConfirmationClick = {},
            onScanClick = {},
            state = ViewState(
                isProgressVisible = true,
            ),
            onCloseAlertDialogClick = {},
        )
    }
}

/**
 * Shows a filled input with no error, warning or dialog.
 */
@Preview("Gift Card Input Content")
@Composable
private fun GiftCardInputScreenContentPreview() {
    PosTheme {
        GiftCardInputScreen(
            onGiftCardInput = {},
            onNavigationBackClick = {},
            onConfirmationClick = {},
            onScanClick = {},
            state = ViewState(
                giftCardNumber = "123456789",
            ),
            onCloseAlertDialogClick = {},
        )
    }
}

/**
 * The alert text is non-null here, so the dialog with its close button is composed over the
 * content.
 */
@Preview("Gift Card Content Alert Dialog")
@Composable
private fun GiftCardInputScreenContentAlertPreview() {
    PosTheme {
        GiftCardInputScreen(
            onGiftCardInput = {},
            onNavigationBackClick = {},
            onConfirmationClick = {},
            onScanClick = {},
            state = ViewState(
                alertDialogMessage = "Error",
            ),
            onCloseAlertDialogClick = {},
        )
    }
}

/**
 * A non-null warningHintMessage makes the banner above the column visible.
 */
@Preview("Gift Card Content Warning")
@Composable
private fun GiftCardInputScreenContentWarningPreview() {
    PosTheme {
        GiftCardInputScreen(
            onGiftCardInput = {},
            onNavigationBackClick = {},
            onConfirmationClick = {},
            onScanClick = {},
            state = ViewState(
                warningHintMessage = "Error",
            ),
            onCloseAlertDialogClick = {},
        )
    }
}

/**
 * The message goes to the input's error slot, not to the warning banner or the dialog.
 */
@Preview("Gift Card Content Input Error")
@Composable
private fun GiftCardInputScreenContentInputErrorPreview() {
    PosTheme {
        GiftCardInputScreen(
            onGiftCardInput = {},
            onNavigationBackClick = {},
            onConfirmationClick = {},
            onScanClick = {},
            state = ViewState(
                giftCardInputErrorMessage = "Error",
            ),
            onCloseAlertDialogClick = {},
        )
    }
}

/**
 * Passed to PosInput as maxLength, capping the gift card number at 255 characters.
 */
private const val MAX_CHARACTERS_NUMBER = 255

/**
 * Public so UI tests can locate the Scaffold; the two tags below mark the number input and the
 * scan button.
 */
const val GIFT_CARD_INPUT_SCREEN_TEST_TAG = "GiftCardInputScreen"

const val GIFT_CARD_INPUT_NUMBER_INPUT_TEST_TAG = "GiftCardInputNumberInput"

const val GIFT_CARD_INPUT_NUMBER_BUTTON_CAMERA_TEST_TAG = "GiftCardInputButtonCamera"

/*
 * Renders the gift card number entry screen as a stateless composable: every shown value comes
 * from ViewState and every user action goes out through a callback, so the caller owns all
 * changes. A warning banner sits above a centered, width-limited column that holds an optional
 * progress overlay, an optional alert dialog, the number input and a scan button. The input gets
 * focus once, when the screen first enters composition. Public test tags let UI tests find the
 * screen, the input and the scan button, and the previews render the screen with fixed states.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardinput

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

import com.evdano.mobile.pos.R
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
 * These tags are applied with Modifier.testTag, so UI tests can look up the screen root, the
 * number field and the scan button by these exact strings.
 */
const val GIFT_CARD_INPUT_SCREEN_TEST_TAG = "GiftCardInputScreen"
const val GIFT_CARD_INPUT_NUMBER_INPUT_TEST_TAG = "GiftCardInputNumberInput"
const val GIFT_CARD_INPUT_NUMBER_BUTTON_CAMERA_TEST_TAG = "GiftCardInputButtonCamera"

/**
 * Passed to PosInput as its maxCharactersNumber; how the limit is enforced is up to PosInput.
 */
private const val MAX_CHARACTERS_NUMBER = 255

/**
 * The field is controlled: it always shows state.giftCardNumber, and each edit only reaches
 * onGiftCardInput. The caller must send back a ViewState with the new number, or the typed text
 * will not appear. The app bar's done action calls onConfirmationClick.
 */
@Composable
fun GiftCardInputScreen(
    onGiftCardInput: (String) -> Unit,
    onNavigationBackClick: () -> Unit,
    onConfirmationClick: () -> Unit,
    onCloseAlertDialogClick: () -> Unit,
    onScanClick: () -> Unit,
    state: ViewState
) {
    // remember keeps one FocusRequester across recompositions. It is attached to the input through
    // focusRequester below, before the LaunchedEffect asks for focus; calling requestFocus on a
    // requester that is not attached throws in Compose.
    val requester = remember { FocusRequester() }

    // The Scaffold's content padding is applied only to the inner column, not to the warning
    // banner.
    Scaffold(
        modifier = Modifier.testTag(GIFT_CARD_INPUT_SCREEN_TEST_TAG),
        topBar = {
            PosAppBar(
                title = getString(R.string.gift_card_input_title),
                onBackClick = onNavigationBackClick,
                onDoneClick = onConfirmationClick
            )
        }
    ) { padding ->
        Column {
            // The banner is always composed, and only its visibility changes: a null
            // warningHintMessage hides it, and any non-null text shows it.
            PosWarning(
                modifier = Modifier.fillMaxWidth(),
                message = state.warningHintMessage.orEmpty(),
                isVisible = state.warningHintMessage != null
            )

            // Modifier order matters here. fillMaxSize takes the full area, wrapContentWidth
            // centers the child horizontally, and widthIn caps it at MAX_COLUMN_WIDTH. On a wide
            // screen the column is centered at the capped width; on a narrower one it spans the
            // available width minus 16.dp on each side.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .wrapContentWidth(align = Alignment.CenterHorizontally)
                    .widthIn(max = ComposeDimensions.MAX_COLUMN_WIDTH)
                    .padding(padding)
                    .padding(horizontal = 16.dp)
            ) {
                // The overlay is added on top of the content and does not replace it, so the input
                // and button stay composed while it shows.
                if (state.isProgressVisible) PosOverlayProgress()

                // The dialog stays up as long as alertDialogMessage is non-null. The close button
                // and an outside dismiss both call onCloseAlertDialogClick, so the caller must
                // clear the message to close it. The null check also smart-casts the message for
                // body.
                if (state.alertDialogMessage != null) {
                    PosAlertDialog(
                        onCloseClick = onCloseAlertDialogClick,
                        onDismissRequest = onCloseAlertDialogClick,
                        body = state.alertDialogMessage,
                        positiveButton = getString(R.string.close)
                    )
                }

                // Top spacing is 32.dp when isTablet() is true and 18.dp otherwise. errorMessage
                // is passed through from state unchanged.
                PosInput(
                    value = state.giftCardNumber,
                    title = getString(R.string.gift_card_input_input_title),
                    helperText = getString(R.string.gift_card_input_input_info),
                    errorMessage = state.giftCardInputErrorMessage,
                    valueChange = onGiftCardInput,
                    maxCharactersNumber = MAX_CHARACTERS_NUMBER,
                    modifier = Modifier
                        .padding(top = if (isTablet()) 32.dp else 18.dp)
                        .focusRequester(requester)
                        .testTag(GIFT_CARD_INPUT_NUMBER_INPUT_TEST_TAG)
                )

                // Focus the number input once when the screen is first shown
                LaunchedEffect(key1 = Unit) { requester.requestFocus() }

                // Only forwards the click to onScanClick. Any scanned number has to come back
                // through the state, like typed input.
                PosSecondaryButton(
                    onClick = onScanClick,
                    text = getString(R.string.gift_card_input_scan_button_title),
                    modifier = Modifier
                        .padding(top = 16.dp)
                        .fillMaxWidth()
                        .testTag(GIFT_CARD_INPUT_NUMBER_BUTTON_CAMERA_TEST_TAG),
                    icon = R.drawable.ic_barcode
                )
            }
        }
    }
}

/**
 * Shows the loading overlay. Only isProgressVisible is set; every other field keeps its ViewState
 * default.
 */
@Preview
@Composable
private fun GiftCardInputLoadingPreview() {
    PosTheme {
        GiftCardInputScreen(
            state = ViewState(
                isProgressVisible = true
            ),
            onGiftCardInput = {},
            onNavigationBackClick = {},
            onCloseAlertDialogClick = {},
            onConfirmationClick = {},
            onScanClick = {}
        )
    }
}

/**
 * Shows a filled-in number with no error or dialog. The warning banner appears only when the
 * preview renders as a tablet, because isTablet() picks the message or null.
 */
@Preview
@Composable
private fun GiftCardInputScreenContentPreview() {
    PosTheme {
        GiftCardInputScreen(
            state = ViewState(
                giftCardNumber = "GC-9605994E - 37616 - 58CE-90",
                isProgressVisible = false,
                isInputErrorVisible = false,
                alertDialogMessage = null,
                giftCardInputErrorMessage = null,
                warningHintMessage = if (isTablet())
                    "Данная функция недоступна, так как операция продажи подарочной карты выключена. Также вам необходимо добавить сущность «Подарочная карта» в товары, услуги и бандлы, переключив соответствующий признак в карточке."
                else
                    null
            ),
            onGiftCardInput = {},
            onNavigationBackClick = {},
            onCloseAlertDialogClick = {},
            onConfirmationClick = {},
            onScanClick = {}
        )
    }
}

/**
 * Shows the alert dialog over a filled-in input. The banner stays hidden because
 * warningHintMessage is null.
 */
@Preview
@Composable
private fun GiftCardInputScreenContentAlertPreview() {
    PosTheme {
        GiftCardInputScreen(
            state = ViewState(
                giftCardNumber = "GC-9605994E - 37616 - 58CE-90",
                isProgressVisible = false,
                isInputErrorVisible = false,
                giftCardInputErrorMessage = null,
                warningHintMessage = null,
                alertDialogMessage = "Описание ошибки"
            ),
            onGiftCardInput = {},
            onNavigationBackClick = {},
            onCloseAlertDialogClick = {},
            onConfirmationClick = {},
            onScanClick = {}
        )
    }
}

/**
 * Shows the warning banner. As in the content preview, it is visible only when isTablet() is true.
 */
@Preview
@Composable
private fun GiftCardInputScreenContentWarningPreview() {
    PosTheme {
        GiftCardInputScreen(
            state = ViewState(
                giftCardNumber = "GC-9605994E - 37616 - 58CE-90",
                isProgressVisible = false,
                isInputErrorVisible = false,
                alertDialogMessage = null,
                giftCardInputErrorMessage = null,
                warningHintMessage = if (isTablet())
                    "Данная функция недоступна, так как операция продажи подарочной карты выключена. Также вам необходимо добавить сущность «Подарочная карта» в товары, услуги и бандлы, переключив соответствующий признак в карточке."
                else
                    null
            ),
            onGiftCardInput = {},
            onNavigationBackClick = {},
            onCloseAlertDialogClick = {},
            onConfirmationClick = {},
            onScanClick = {}
        )
    }
}

/**
 * Shows the input with giftCardInputErrorMessage set, which is passed to PosInput as its
 * errorMessage. The tablet-only warning is also shown.
 */
@Preview
@Composable
private fun GiftCardInputScreenContentInputErrorPreview() {
    PosTheme {
        GiftCardInputScreen(
            state = ViewState(
                giftCardNumber = "GC-9605994E - 37616 - 58CE-90",
                isProgressVisible = false,
                isInputErrorVisible = true,
                alertDialogMessage = null,
                giftCardInputErrorMessage = "Описание ошибки",
                warningHintMessage = if (isTablet())
                    "Данная функция недоступна, так как операция продажи подарочной карты выключена. Также вам необходимо добавить сущность «Подарочная карта» в товары, услуги и бандлы, переключив соответствующий признак в карточке."
                else
                    null
            ),
            onGiftCardInput = {},
            onNavigationBackClick = {},
            onCloseAlertDialogClick = {},
            onConfirmationClick = {},
            onScanClick = {}
        )
    }
}

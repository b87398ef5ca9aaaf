/*
 * Shows a dialog whose two radio rows share one remembered boolean, so exactly one row is ever
 * selected, and reports that choice through a single callback. The constants give UI tests fixed
 * tags for the dialog, its title, both buttons and each row's button and text. Two previews render
 * it on a tablet and a phone.
 */
package com.evdano.mobile.expencereceipt.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdano.expensereceipt.api_impl.R
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.components.PosDialog
import com.evdano.mobile.posui.compose.components.RadioRow
import com.evdano.mobile.posui.compose.components.Spacer8
import com.evdano.mobile.posui.compose.theme.PosTheme

const val EXPENSE_ALERT_FISCAL_DIALOG_TAG = "ExpenseAlertDialogFiscal"
/**
 * Built from the root tag, so it evaluates to "ExpenseAlertDialogFiscal_title" and changes
 * whenever the root tag changes.
 */
const val EXPENSE_ALERT_FISCAL_DIALOG_TITLE_TAG = "${EXPENSE_ALERT_FISCAL_DIALOG_TAG}_title"
const val EXPENSE_ALERT_DIALOG_DISMISS_BUTTON_TEST_TAG = "ExpenseAlertDialogDismissButton"
const val EXPENSE_ALERT_DIALOG_CONFIRM_BUTTON_TEST_TAG = "ExpenseAlertDialogConfirmButton"
const val RADIO_ROW_FISCAL_BUTTON_TAG = "RadioRowFiscalButtonTag"
const val RADIO_ROW_FISCAL_BUTTON_TEXT_TAG = "RadioRowFiscalButtonTextTag"
const val RADIO_ROW_NO_FISCAL_BUTTON_TAG = "RadioRowNoFiscalButtonTag"
const val RADIO_ROW_NO_FISCAL_BUTTON_TEXT_TAG = "RadioRowNoFiscalButtonTextTag"

/**
 * Asks whether the expense receipt should be fiscalized.
 * [onResult] gets the chosen option on confirm, or null when the dialog is cancelled.
 */
@Composable
internal fun ExpenseFiscalDialog(
    onResult: (Boolean?) -> Unit,
) {
    // Starts as true, so the fiscal option is preselected each time the dialog enters composition.
    // The value survives recomposition only while the dialog stays in composition.
    val isFiscalChecked = remember { mutableStateOf(true) }
    val types = PosTheme.types
    val colors = PosTheme.colors
    // Only the right button passes the current choice. The left button and an outside dismiss both
    // pass null, so callers must treat null as cancellation and not as "without fiscal".
    PosDialog(
        titleText = getString(R.string.expense_fiscal_dialog_title),
        leftButtonText = getString(R.string.expense_fiscal_dialog_cancel),
        rightButtonText = getString(R.string.expense_fiscal_dialog_create),
        rootTestTag = EXPENSE_ALERT_FISCAL_DIALOG_TAG,
        titleTestTag = EXPENSE_ALERT_FISCAL_DIALOG_TITLE_TAG,
        leftButtonTestTag = EXPENSE_ALERT_DIALOG_DISMISS_BUTTON_TEST_TAG,
        rightButtonTestTag = EXPENSE_ALERT_DIALOG_CONFIRM_BUTTON_TEST_TAG,
        width = 330.dp,
        onLeftButtonClick = { onResult(null) },
        onRightButtonClick = { onResult(isFiscalChecked.value) },
        onDismiss = { onResult(null) }
    ) {
        Spacer8()

        // Selected when the shared state is true. Clicking it sets the state to true, which
        // redraws both rows.
        RadioRow(
            selected = isFiscalChecked.value,
            text = getString(R.string.expense_fiscal_dialog_radio_fiscal),
            textStyle = types.bodyTextRegular,
            color = colors.primaryAction,
            buttonTestTag = RADIO_ROW_FISCAL_BUTTON_TAG,
            textTestTag = RADIO_ROW_FISCAL_BUTTON_TEXT_TAG,
            onClick = { isFiscalChecked.value = true }
        )

        // Negates the same state, so selecting this row deselects the first one.
        RadioRow(
            selected = !isFiscalChecked.value,
            text = getString(R.string.expense_fiscal_dialog_without_fiscal),
            textStyle = types.bodyTextRegular,
            color = colors.primaryAction,
            buttonTestTag = RADIO_ROW_NO_FISCAL_BUTTON_TAG,
            textTestTag = RADIO_ROW_NO_FISCAL_BUTTON_TEXT_TAG,
            onClick = { isFiscalChecked.value = false }
        )
    }

}

@Preview(
    device = Devices.NEXUS_9,
    showSystemUi = true,
    showBackground = true,
    name = "Tablet"
)
@Composable
private fun ExpenseFiscalDialogScreenPreviewTablet() {
    // The preview wraps the dialog in PosTheme because the dialog reads PosTheme.types and colors.
    // The empty callback discards every result.
    PosTheme {
        ExpenseFiscalDialog(
            onResult = {}
        )
    }
}

@Preview(
    device = Devices.PIXEL_5,
    showSystemUi = true,
    showBackground = true,
    name = "Phone"
)
@Composable
private fun ExpenseFiscalDialogScreenPreviewPhone() {
    PosTheme {
        ExpenseFiscalDialog(
            onResult = {}
        )
    }
}

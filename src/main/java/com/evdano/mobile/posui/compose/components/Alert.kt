/*
 * Wraps the Material AlertDialog in POS styling: a confirm button, an optional dismiss button, an
 * optional title, the message text and 2 dp corners. Each optional slot becomes a null lambda when
 * its string is null, so the dialog leaves that slot out instead of drawing it empty. Constant
 * test tags let UI tests find the dialog, its message and both buttons. Two previews render the
 * variants without and with a title.
 */
package com.evdano.mobile.posui.compose.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdano.mobile.posui.compose.components.buttons.PosActionButton
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * dismissButtonText has no default and must be passed even when it is null; null leaves only the
 * confirm button. title defaults to null.
 */
@Composable
fun PosAlertDialog(
    onDismissRequest: () -> Unit,
    onConfirmation: () -> Unit,
    dialogText: String,
    positiveButtonText: String,
    dismissButtonText: String?,
    title: String? = null
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            PosActionButton(
                text = positiveButtonText,
                testTag = POS_ALERT_DIALOG_CONFIRM_BUTTON_TEST_TAG,
                onConfirmation
            )
        },
        modifier = Modifier.testTag(POS_ALERT_DIALOG_TEST_TAG),
        dismissButton = dismissButtonText?.let {
            {
                // The dismiss button calls onDismissRequest, so tapping it runs the same callback
                // as any other dismissal the dialog reports, such as an outside tap.
                PosActionButton(
                    text = dismissButtonText,
                    testTag = POS_ALERT_DIALOG_DISMISS_BUTTON_TEST_TAG,
                    onDismissRequest
                )
            }
        },
        title = title?.let {
            {
                // The title uses a different type style from the message text below it.
                Text(
                    text = it,
                    style = PosTheme.types.bodySecondaryStrong
                )
            }
        },
        text = {
            Text(
                text = dialogText,
                modifier = Modifier.testTag(POS_ALERT_DIALOG_TEXT_TEST_TAG),
                style = PosTheme.types.smallText
            )
        },
        shape = RoundedCornerShape(2.dp)
    )
}

/**
 * UI tests look elements up by these exact strings, so changing a value breaks any lookup that
 * uses it.
 */
const val POS_ALERT_DIALOG_CONFIRM_BUTTON_TEST_TAG = "PosAlertDialogConfirmButton"
const val POS_ALERT_DIALOG_DISMISS_BUTTON_TEST_TAG = "PosAlertDialogDismissButton"
const val POS_ALERT_DIALOG_TEST_TAG = "PosAlertDialog"
const val POS_ALERT_DIALOG_TEXT_TEST_TAG = "PosAlertDialogMessageText"

@Preview
@Composable
private fun PosAlertDialogPreview() {
    // No title is passed here, so this preview shows the dialog with the title slot left out.
    PosAlertDialog(
        onDismissRequest = {},
        onConfirmation = {},
        dialogText = "Удалить операцию?",
        positiveButtonText = "Да, удалить",
        dismissButtonText = "Не удалять",
    )
}

@Preview
@Composable
private fun PosAlertDialogTitledPreview() {
    // The same dialog with a title, for comparing the two layouts side by side.
    PosAlertDialog(
        onDismissRequest = {},
        onConfirmation = {},
        dialogText = "Удалить операцию?",
        positiveButtonText = "Да, удалить",
        dismissButtonText = "Не удалять",
        title = "Заголовок"
    )
}

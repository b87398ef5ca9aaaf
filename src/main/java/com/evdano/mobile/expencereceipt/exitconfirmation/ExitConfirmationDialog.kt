/*
 * Shows an exit confirmation dialog built on the shared PosDialog, with localized texts and fixed
 * test tags. It reports the choice through one Boolean callback: true for the yes button, and
 * false for cancel or dismissal.
 */
package com.evdano.mobile.expencereceipt.exitconfirmation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdano.expensereceipt.api_impl.R
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.components.PosDialog
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * UI tests can locate the root, title, question text and both buttons by these tags, so renaming
 * them changes what tests can find.
 */
const val EXIT_CONFIRMATION_DIALOG_ROOT_TAG = "EXIT_CONFIRMATION_DIALOG_ROOT_TAG"
const val EXIT_CONFIRMATION_DIALOG_TITLE_TAG = "EXIT_CONFIRMATION_DIALOG_TITLE_TAG"
const val EXIT_CONFIRMATION_DIALOG_QUESTION_TAG = "EXIT_CONFIRMATION_DIALOG_QUESTION_TAG"
const val EXIT_CONFIRMATION_DIALOG_CANCEL_TAG = "EXIT_CONFIRMATION_DIALOG_CANCEL_TAG"
const val EXIT_CONFIRMATION_DIALOG_YES_TAG = "EXIT_CONFIRMATION_DIALOG_YES_TAG"

/**
 * remember keyed on onResult keeps the three click lambdas stable across recompositions and
 * rebuilds them only when a new callback arrives; dismissal sends false, exactly like cancel.
 */
@Composable
internal fun ExitConfirmationDialog(
  onResult: (Boolean) -> Unit
) = PosDialog(
  titleText = getString(R.string.expense_exit_confirmation_title),
  leftButtonText = getString(R.string.expense_exit_confirmation_cancel),
  rightButtonText = getString(R.string.expense_exit_confirmation_yes),
  rootTestTag = EXIT_CONFIRMATION_DIALOG_ROOT_TAG,
  titleTestTag = EXIT_CONFIRMATION_DIALOG_TITLE_TAG,
  leftButtonTestTag = EXIT_CONFIRMATION_DIALOG_CANCEL_TAG,
  rightButtonTestTag = EXIT_CONFIRMATION_DIALOG_YES_TAG,
  width = 280.dp,
  onLeftButtonClick = remember(onResult) { { onResult(false) } },
  onRightButtonClick = remember(onResult) { { onResult(true) } },
  onDismiss = remember(onResult) { { onResult(false) } },
  content = {
    Text(
      modifier = Modifier.testTag(EXIT_CONFIRMATION_DIALOG_QUESTION_TAG),
      text = getString(R.string.expense_exit_confirmation_question),
      style = PosTheme.types.smallText
    )
  }
)

/**
 * Renders the dialog in tooling with a no-op callback.
 */
@Preview
@Composable
private fun ExitConfirmationDialogPreview() = ExitConfirmationDialog(onResult = {})

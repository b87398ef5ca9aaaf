/*
 * Shows the details of one debt repayment operation in Jetpack Compose and turns user actions into
 * wishes sent to a view model. DebtDetailsScreen collects the model's view state and observes its
 * side effects while the lifecycle is at least STARTED. It then passes the state and the callbacks
 * to the stateless ScreenContent, which chooses Loading, Ready or Error content. Ready stacks an
 * optional upload warning, an optional delete button, label/value rows built by DebtInfoRow and an
 * optional comment row. When the state asks for it, Ready also shows a confirmation dialog whose
 * answer goes back as a Boolean.
 */
package com.evdano.mobile.debt.debtdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.debt.api_impl.R
import com.evdano.mobile.debt.debtdetails.mvi.Wish
import com.evdano.mobile.debt.navigation.IDebtCoordinator
import com.evdano.mobile.mvibase.di.daggerViewModel
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.PosAlertDialog
import com.evdano.mobile.posui.compose.components.PosErrorScreen
import com.evdano.mobile.posui.compose.components.PosProgress
import com.evdano.mobile.posui.compose.components.PosWarning
import com.evdano.mobile.posui.compose.components.Spacer16
import com.evdano.mobile.posui.compose.components.buttons.PosSecondaryButton
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Tags for UI tests; apart from the screen tag, each one is set on a value text rather than its
 * label, so tests read the displayed value.
 */
const val DEBT_DETAILS_SCREEN_TAG = "DEBT_DETAILS_SCREEN_TAG"
const val DEBT_DETAILS_TOTAL_VALUE_TAG = "DEBT_DETAILS_TOTAL_VALUE_TAG"
const val DEBT_DETAILS_CASH_VALUE_TAG = "DEBT_DETAILS_CASH_VALUE_TAG"
const val DEBT_DETAILS_NONCASH_VALUE_TAG = "DEBT_DETAILS_NONCASH_VALUE_TAG"
const val DEBT_DETAILS_DATE_VALUE_TAG = "DEBT_DETAILS_DATE_VALUE_TAG"
const val DEBT_DETAILS_COUNTERPARTY_VALUE_TAG = "DEBT_DETAILS_COUNTERPARTY_VALUE_TAG"
const val DEBT_DETAILS_CASHIER_VALUE_TAG = "DEBT_DETAILS_CASHIER_VALUE_TAG"
const val DEBT_DETAILS_COMMENT_VALUE_TAG = "DEBT_DETAILS_COMMENT_VALUE_TAG"

/**
 * Entry point. The model comes from daggerViewModel() unless one is passed in, and the coordinator
 * is only handed to side-effect observation.
 */
@Composable
fun DebtDetailsScreen(
    model: DebtDetailsViewModel = daggerViewModel(),
    coordinator: IDebtCoordinator
) {
    val lifecycle = LocalLifecycleOwner.current
    // Every new state emitted by viewState recomposes the screen.
    val state by model.viewState.collectAsState()

    // Handles view model events only while the screen is at least started
    LaunchedEffect(model, lifecycle) {
        // The keys restart this effect if the model or lifecycle owner changes, and
        // repeatOnLifecycle cancels the observing block on stop and relaunches it on the next
        // start.
        lifecycle.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            observeDebtDetailsSideEffects(model, coordinator)
        }
    }

    // Each callback maps one UI action to one Wish; the confirm dialog reports true for
    // confirmation and false for dismissal.
    ScreenContent(
        state = state,
        onBackClick = { model.sendWish(Wish.BackClicked) },
        onRetryClick = { model.sendWish(Wish.RetryClicked) },
        onRemoveClick = { model.sendWish(Wish.RemoveOperationClicked) },
        onRemoveConfirm = { model.sendWish(Wish.RemoveOperationConfirm(it)) },
    )
}

/**
 * Takes only state and lambdas, so the preview can render it without a view model.
 */
@Composable
private fun ScreenContent(
    state: DebtDetailsViewState,
    onBackClick: () -> Unit,
    onRetryClick: () -> Unit,
    onRemoveClick: () -> Unit,
    onRemoveConfirm: (Boolean) -> Unit
) {
    // The top bar exists only in Ready, because its title is formatted from the ready state's
    // documentNumber.
    Scaffold(
        modifier = Modifier.testTag(DEBT_DETAILS_SCREEN_TAG),
        topBar = {
            if (state is DebtDetailsViewState.Ready) {
                PosAppBar(
                    title = getString(R.string.debt_repayment_details_title, arrayOf(state.documentNumber)),
                    onNavigationBackClick = onBackClick
                )
            }
        }
    ) { contentPaddings ->
        when (state) {
            // Each branch gets the scaffold's content padding so nothing is drawn under the app
            // bar.
            DebtDetailsViewState.Loading -> Loading(modifier = Modifier.padding(contentPaddings))
            is DebtDetailsViewState.Ready -> Ready(
                modifier = Modifier.padding(contentPaddings),
                ready = state,
                onRemoveClick = onRemoveClick,
                onRemoveConfirm = onRemoveConfirm,
            )
            DebtDetailsViewState.Error -> Error(modifier = Modifier.padding(contentPaddings), onRetryClick)
        }
    }
}

/**
 * Lays out the loaded operation; the dialog below is composed alongside the column, not inside it.
 */
@Composable
private fun Ready(
    modifier: Modifier,
    ready: DebtDetailsViewState.Ready,
    onRemoveClick: () -> Unit,
    onRemoveConfirm: (Boolean) -> Unit,
) {
    // Only the inner column scrolls, so the warning above it stays fixed while the details scroll.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        // The text is always formatted with orEmpty() so a null error never reaches the format
        // arguments; for example, uploadError = null gives an empty argument and visible = false.
        PosWarning(
            modifier = Modifier.fillMaxWidth(),
            text = getString(R.string.debt_repayment_uploading_error, arrayOf(ready.uploadError.orEmpty())),
            visible = ready.uploadError.isNullOrBlank().not()
        )

        // Horizontal padding is applied before verticalScroll, and centering keeps the
        // width-capped rows in the middle of wide screens.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    end = 16.dp
                )
                .verticalScroll(scrollState),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The delete button is framed by 16dp spacers on both sides and uses the theme's error
            // colour for its text.
            if (ready.isRemoveOperationButtonVisible) {
                Spacer16()
                PosSecondaryButton(
                    onClick = onRemoveClick,
                    modifier = Modifier
                        .heightIn(min = 56.dp)
                        .fillMaxWidth(),
                    text = getString(R.string.delete_debt_repayment),
                    textStyle = PosTheme.types.buttonText.copy(color = PosTheme.colors.error)
                )
                Spacer16()
            }

            // The total is the only row drawn in the larger h3 style; the others use DebtInfoRow's
            // default style.
            DebtInfoRow(
                value = ready.totalValue,
                label = getString(R.string.debt_repayment_details_total),
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.details_top_padding)),
                style = PosTheme.types.h3,
                tag = DEBT_DETAILS_TOTAL_VALUE_TAG,
            )

            // The cash row uses a fixed 8dp top gap, while the other rows take their gaps from
            // dimension resources.
            DebtInfoRow(
                value = ready.cashValue,
                label = getString(R.string.debt_repayment_details_with_cash),
                modifier = Modifier.padding(top = 8.dp),
                tag = DEBT_DETAILS_CASH_VALUE_TAG,
            )

            DebtInfoRow(
                value = ready.nonCash,
                label = getString(R.string.debt_repayment_details_by_card),
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.details_between_items_padding)),
                tag = DEBT_DETAILS_NONCASH_VALUE_TAG,
            )

            DebtInfoRow(
                value = ready.date,
                label = getString(R.string.debt_repayment_details_date),
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.details_date_top_padding)),
                tag = DEBT_DETAILS_DATE_VALUE_TAG,
            )

            DebtInfoRow(
                value = ready.counterparty,
                label = getString(R.string.debt_repayment_details_counterparty),
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.details_between_items_padding)),
                tag = DEBT_DETAILS_COUNTERPARTY_VALUE_TAG,
            )

            DebtInfoRow(
                value = ready.cashier,
                label = getString(R.string.debt_repayment_details_cashier),
                modifier = Modifier.padding(top = dimensionResource(id = R.dimen.details_between_items_padding)),
                tag = DEBT_DETAILS_CASHIER_VALUE_TAG,
            )

            // Built inline instead of through DebtInfoRow because the value has no maxLines, so a
            // long comment can wrap over many lines instead of stopping at two. The 20dp bottom
            // padding ends the scroll content.
            if (ready.comment.isNotBlank()) {
                Row(
                    modifier = Modifier
                        .widthIn(max = 528.dp)
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(id = R.dimen.details_between_items_padding),
                            bottom = 20.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = getString(R.string.debt_repayment_details_comment),
                        modifier = Modifier.defaultMinSize(minWidth = 134.dp),
                        style = PosTheme.types.bodyTextSecondary
                    )

                    Text(
                        text = ready.comment,
                        modifier = Modifier
                            .fillMaxWidth()
                            .widthIn(max = dimensionResource(id = R.dimen.values_max_width))
                            .testTag(DEBT_DETAILS_COMMENT_VALUE_TAG),
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        style = PosTheme.types.bodyTextSecondary
                    )
                }
            }
        }
    }


    // Tapping outside or back reports false, and confirming reports true; whether the dialog
    // closes depends on the flag in the next state.
    if (ready.isRemoveOperationConfirmationDialogVisible) {
        PosAlertDialog(
            onDismissRequest = { onRemoveConfirm(false) },
            onConfirmation = { onRemoveConfirm(true) },
            dialogText = getString(R.string.delete_debt_repayment_dialog_text),
            positiveButtonText = getString(R.string.delete_debt_repayment_confirm),
            dismissButtonText = getString(R.string.delete_debt_repayment_reject)
        )
    }
}

/**
 * Fills the padded area and centres a progress indicator in it.
 */
@Composable
private fun Loading(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        PosProgress()
    }
}

/**
 * The error screen's action button triggers onRetryClick, which the entry point sends as
 * Wish.RetryClicked.
 */
@Composable
private fun Error(
    modifier: Modifier,
    onRetryClick: () -> Unit
) {
    PosErrorScreen(
        modifier = modifier,
        title = getString(R.string.debt_repayment_details_error),
        description = getString(R.string.debt_repayment_details_error_read_operation),
        showActionButton = true,
        onAction = onRetryClick
    )
}

/**
 * One label/value line capped at 528dp wide, with the label at the start, at least 134dp wide, and
 * the value aligned to the end. The value is limited to two lines with an ellipsis. The tag is
 * applied only when it is given; otherwise the empty Modifier leaves the chain unchanged.
 */
@Composable
private fun DebtInfoRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    style: TextStyle = PosTheme.types.bodyTextSecondary,
    tag: String? = null,
) {
    Row(
        modifier = modifier
            .widthIn(max = 528.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            modifier = Modifier.defaultMinSize(minWidth = 134.dp),
            style = style
        )

        // The weighted spacer takes whatever width the label and value leave over, which pushes
        // the value to the right edge. It shrinks to zero when nothing is left.
        Spacer(modifier = Modifier.weight(1F))

        Text(
            text = value,
            modifier = Modifier
                .widthIn(max = dimensionResource(id = R.dimen.values_max_width))
                .then(if (tag != null) Modifier.testTag(tag) else Modifier),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = style
        )
    }
}

/**
 * Renders the Ready state on a 720x1280 canvas with a long comment to check wrapping, the delete
 * button shown and the dialog hidden.
 */
@Preview(
    group = "Content",
    widthDp = 720,
    heightDp = 1280
)
@Composable
private fun DebtRepaymentScreenPreview() {
    PosTheme {
        ScreenContent(
            state = DebtDetailsViewState.Ready(
                documentNumber = "1476",
                date = "25.05.22",
                totalValue = "₽ 225,00",
                cashValue = "₽200,00",
                nonCash = "₽25,00",
                counterparty = "Генеральный покупатель",
                cashier = "Кассир",
                comment = "Это очень тестовый комментарий номер 1. Тестовый это самый первый комментарий, который я писал руками! Набрал без помощи опечаток и ошибок, справлюсь и дальше.",
                uploadError = null,
                isRemoveOperationButtonVisible = true,
                isRemoveOperationConfirmationDialogVisible = false,
            ),
            onBackClick = {},
            onRetryClick = {},
            onRemoveClick = {},
            onRemoveConfirm = {},
        )
    }
}

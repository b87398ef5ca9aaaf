/*
 * Renders the details of an advance refund operation with Jetpack Compose, driven by a ViewState
 * supplied from outside and reporting user actions back only through callback parameters.
 * AdvanceRefundDetailsScreen builds a Scaffold whose app bar is drawn for every state and whose
 * body switches on the state: Init shows a spinner, Ready shows the warning, the labelled detail
 * rows, an optional delete button and its confirmation dialog, and Error shows a retry screen. The
 * screen keeps no state of its own besides scroll position; every flag and text comes from the
 * ViewState, so a change shows only after a new state is passed in. Test tags and sample Ready
 * states support UI tests and previews.
 */
package com.evdano.mobile.pos.view.advancerefunddetails.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.advancerefunddetails.ViewState
import com.evdano.mobile.posui.compose.ComposeDimensions
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.components.PosAlertDialog
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.PosErrorScreen
import com.evdano.mobile.posui.compose.components.PosProgress
import com.evdano.mobile.posui.compose.components.Spacer16
import com.evdano.mobile.posui.compose.components.Spacer8
import com.evdano.mobile.posui.compose.components.ToolbarActions
import com.evdano.mobile.posui.compose.components.PosWarning
import com.evdano.mobile.posui.compose.components.buttons.PosSecondaryButton
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Public tag values attached with Modifier.testTag to the screen root, the delete button and each
 * detail value, so UI tests can find those nodes; changing a value breaks any lookup that still
 * uses the old one.
 */
const val ADVANCE_REFUND_DETAILS_SCREEN_TEST_TAG = "AdvanceRefundDetailsScreen"
const val ADVANCE_REFUND_DETAILS_TOTAL_TEST_TAG = "AdvanceRefundDetailsTotal"
const val ADVANCE_REFUND_DETAILS_CASH_TEST_TAG = "AdvanceRefundDetailsCash"
const val ADVANCE_REFUND_DETAILS_CARD_TEST_TAG = "AdvanceRefundDetailsCard"
const val ADVANCE_REFUND_DETAILS_DATE_TEST_TAG = "AdvanceRefundDetailsDate"
const val ADVANCE_REFUND_DETAILS_COUNTERPARTY_TEST_TAG = "AdvanceRefundDetailsCounterparty"
const val ADVANCE_REFUND_DETAILS_CASHIER_TEST_TAG = "AdvanceRefundDetailsCashier"
const val ADVANCE_REFUND_DETAILS_COMMENT_TEST_TAG = "AdvanceRefundDetailsComment"
const val ADVANCE_REFUND_DETAILS_DELETE_BUTTON_TEST_TAG = "AdvanceRefundDetailsDeleteButton"

/**
 * Stateless entry point: the caller owns the state and must pass a new ViewState for any change;
 * for example, the confirmation dialog appears only when the passed Ready state has its
 * confirmation flag set.
 */
@Composable
fun AdvanceRefundDetailsScreen(
    state: ViewState,
    onRetry: () -> Unit,
    onDeleteOperationRequest: () -> Unit,
    onDeleteOperationConfirmationResult: (Boolean) -> Unit,
    onNavigationBackClick: () -> Unit,
    onPrintPdfReceiptClick: () -> Unit,
) {
    // The app bar uses state.title whatever the state, so the title shows even while loading or
    // after an error. The print action depends on isPrintPdfReceiptButtonVisible(); listOfNotNull
    // drops the null branch, so when it returns false the toolbar gets an empty action list rather
    // than a null entry.
    Scaffold(
        modifier = Modifier.testTag(ADVANCE_REFUND_DETAILS_SCREEN_TEST_TAG),
        topBar = {
            PosAppBar(
                title = state.title,
                onNavigationBackClick = onNavigationBackClick,
                actions = ToolbarActions(
                    actions = listOfNotNull(
                        if (state.isPrintPdfReceiptButtonVisible()) {
                            ToolbarActions.Action(
                                iconRes = R.drawable.ic_print_icon,
                                tint = PosPalette.black,
                                onClick = onPrintPdfReceiptClick,
                            )
                        } else {
                            null
                        },
                    ),
                ),
            )
        },
        content = {
            when (state) {
                is ViewState.Init -> {
                    // Every branch applies the Scaffold content padding `it`, so the body starts
                    // below the app bar instead of under it.
                    Loading(modifier = Modifier.padding(paddingValues = it))
                }
                is ViewState.Ready -> {
                    Content(
                        modifier = Modifier.padding(paddingValues = it),
                        onDeleteOperationButtonClick = onDeleteOperationRequest,
                        onDeleteOperationButtonConfirmationResult = onDeleteOperationConfirmationResult,
                        viewState = state,
                    )
                }
                is ViewState.Error -> {
                    Error(
                        modifier = Modifier.padding(paddingValues = it),
                        errorViewState = state,
                        onRetryButtonClick = onRetry,
                    )
                }
            }.let {  } // makes the when exhaustive
        }
    )
}

@Composable
private fun Loading(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        PosProgress()
    }
}

@Composable
private fun Error(
    modifier: Modifier,
    errorViewState: ViewState.Error,
    onRetryButtonClick: () -> Unit,
) {
    // The retry action is always shown, and its tap goes straight to the screen's onRetry.
    PosErrorScreen(
        modifier = modifier,
        description = errorViewState.description,
        actionText = getString(R.string.retry),
        showActionButton = true,
        onAction = onRetryButtonClick,
    )
}

/**
 * Ready-state body: the warning, the detail rows inside the centred scrolling column, and, after
 * that column, the delete confirmation dialog.
 */
@Composable
private fun Content(
    modifier: Modifier = Modifier,
    viewState: ViewState.Ready,
    onDeleteOperationButtonClick: () -> Unit,
    onDeleteOperationButtonConfirmationResult: (Boolean) -> Unit,
) {
    // The warning sits outside the scrolling column, so it stays pinned above the details while
    // they scroll. The caller's modifier goes to the outer column, so the warning sits below the app bar.
    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        // The visible flag is handed to PosWarning rather than tested here, so hiding is left to
        // that component.
        PosWarning(
            modifier = Modifier.fillMaxWidth(),
            text = viewState.warningText,
            visible = viewState.isWarningVisible,
        )

        // Scroll applies only to the details; the Scaffold padding stays on the outer column.
        // The column then fills the width and centres its content, capped at MAX_COLUMN_WIDTH_2,
        // so wide screens get a centred column instead of stretched rows.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
                .widthIn(max = ComposeDimensions.MAX_COLUMN_WIDTH_2),
        ) {
            // Adds 16 dp of padding on every side inside the width cap, so rows never touch the
            // edges of the centred column.
            Column(
                modifier = Modifier.padding(16.dp),
            ) {
                // The delete button only raises the request through onDeleteOperationButtonClick;
                // the yes/no answer arrives separately through the dialog below. Its Spacer16 sits
                // inside the if, so without the button the total row starts at the top with no
                // gap.
                if (viewState.isRemoveOperationButtonVisible) {
                    PosSecondaryButton(
                        onClick = onDeleteOperationButtonClick,
                        text = getString(R.string.advance_refund_details_remove_refund),
                        modifier = Modifier
                            .heightIn(min = 56.dp)
                            .fillMaxWidth()
                            .testTag(ADVANCE_REFUND_DETAILS_DELETE_BUTTON_TEST_TAG),
                        borderColor = PosTheme.colors.error,
                    )
                    Spacer16()
                }
                // The total row always shows, in the larger h3 style and primary colour; the rows
                // below use small secondary text.
                TextAndPriceRowH3(
                    title = getString(R.string.advance_refund_details_total),
                    price = viewState.totalSum,
                    testTag = ADVANCE_REFUND_DETAILS_TOTAL_TEST_TAG,
                )
                Spacer8()
                // Optional rows keep their trailing Spacer8 inside their if, so a hidden row
                // leaves no empty gap; for example, with cash hidden and card shown, the card row
                // follows the total after a single 8 dp spacer.
                if (viewState.isWithCashSumVisible) {
                    TextAndPriceRowSmallText(
                        title = getString(R.string.advance_refund_details_with_cash),
                        price = viewState.withCashSum,
                        testTag = ADVANCE_REFUND_DETAILS_CASH_TEST_TAG,
                    )
                    Spacer8()
                }
                if (viewState.isByCardSumVisible) {
                    TextAndPriceRowSmallText(
                        title = getString(R.string.advance_refund_details_by_card),
                        price = viewState.byCardSum,
                        testTag = ADVANCE_REFUND_DETAILS_CARD_TEST_TAG,
                    )
                    Spacer8()
                }
                // Date and cashier rows are always shown; their values are placed as given, with
                // no formatting here.
                TextAndPriceRowSmallText(
                    title = getString(R.string.advance_refund_details_date),
                    price = viewState.date,
                    testTag = ADVANCE_REFUND_DETAILS_DATE_TEST_TAG,
                )
                Spacer8()
                if (viewState.isCounterpartyVisible) {
                    TextAndPriceRowSmallText(
                        title = getString(R.string.advance_refund_details_counterparty),
                        price = viewState.counterparty,
                        testTag = ADVANCE_REFUND_DETAILS_COUNTERPARTY_TEST_TAG,
                    )
                    Spacer8()
                }
                TextAndPriceRowSmallText(
                    title = getString(R.string.advance_refund_details_cashier),
                    price = viewState.cashier,
                    testTag = ADVANCE_REFUND_DETAILS_CASHIER_TEST_TAG,
                )
                Spacer8()
                // The comment row is last and has no trailing spacer, so the list ends flush with
                // the 16 dp padding.
                if (viewState.isCommentVisible) {
                    TextAndPriceRowSmallText(
                        title = getString(R.string.advance_refund_details_comment),
                        price = viewState.comment,
                        testTag = ADVANCE_REFUND_DETAILS_COMMENT_TEST_TAG,
                    )
                }
            }
        }
    }

    // The dialog is emitted outside the columns whenever the flag is set. Dismissing reports false
    // and confirming reports true, but neither closes it here, so it stays open until a later
    // state clears the flag.
    if (viewState.isRemoveOperationConfirmationDialogVisible) {
        PosAlertDialog(
            onDismissRequest = { onDeleteOperationButtonConfirmationResult(false) },
            onConfirmation = { onDeleteOperationButtonConfirmationResult(true) },
            dialogText = getString(com.evdano.mobile.pos.R.string.operation_deletion_confirmation_dialog_text),
            positiveButtonText = getString(com.evdano.mobile.pos.R.string.operation_deletion_confirmation_dialog_yes),
            dismissButtonText = getString(com.evdano.mobile.pos.R.string.operation_deletion_confirmation_dialog_no),
        )
    }
}

/**
 * Emphasised row for the total: h3 type with the primary text colour.
 */
@Composable
private fun TextAndPriceRowH3(title: String, price: String, testTag: String? = null) {
    TextAndPriceRow(
        title = title,
        price = price,
        style = PosTheme.types.h3,
        color = PosTheme.colors.textPrimary,
        testTag = testTag,
    )
}

/**
 * Regular detail row: small type with the secondary text colour.
 */
@Composable
private fun TextAndPriceRowSmallText(title: String, price: String, testTag: String? = null) {
    TextAndPriceRow(
        title = title,
        price = price,
        style = PosTheme.types.smallText,
        color = PosTheme.colors.textSecondary,
        testTag = testTag,
    )
}

@Composable
private fun TextAndPriceRow(
    title: String,
    price: String,
    style: TextStyle,
    color: Color,
    testTag: String?,
) {
    // The title is measured first at its natural width; the value then fills the rest of the row
    // and is end-aligned, so values line up at the right edge. Top alignment keeps a multi-line
    // value level with the title's first line. The tag goes on the value text only, so tests read
    // the value rather than the label.
    Row(
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = title,
            color = color,
            style = style,
        )
        Text(
            text = price,
            modifier = Modifier
                .fillMaxWidth()
                .testTag(testTag ?: ""),
            color = color,
            textAlign = TextAlign.End,
            style = style,
        )
    }
}

/**
 * Preview of the Ready layout with the first sample below, wrapped in PosTheme so theme colours
 * and type styles resolve.
 */
@Preview(name = "AdvanceRefundDetailsScreenPreview")
@Composable
private fun AdvanceRefundDetailsScreenPreview() {
    PosTheme {
        AdvanceRefundDetailsScreen(
            state = getReadyState(),
            onRetry = {},
            onDeleteOperationRequest = {},
            onDeleteOperationConfirmationResult = {},
            onNavigationBackClick = {},
            onPrintPdfReceiptClick = {},
        )
    }
}

/**
 * Renders the screen with the second sample below, whose boolean and text arguments differ from
 * the first.
 */
@Preview(name = "AdvanceRefundDetailsScreenPreviewError")
@Composable
private fun AdvanceRefundDetailsScreenPreviewError() {
    PosTheme {
        AdvanceRefundDetailsScreen(
            state = getReadyErrorState(),
            onRetry = {},
            onDeleteOperationRequest = {},
            onDeleteOperationConfirmationResult = {},
            onNavigationBackClick = {},
            onPrintPdfReceiptClick = {},
        )
    }
}

/**
 * Sample Ready state for previews; arguments are positional, so each value's meaning follows the
 * parameter order of ViewState.Ready, and shifting that order silently changes what the preview
 * shows.
 */
internal fun getReadyState(): ViewState.Ready = ViewState.Ready(
    "Возврат аванса №00001",
    "54 300,00",
    "100,00",
    true,
    "54 200,00",
    true,
    "6 июня 2017 17:49",
    "Иванов. И.И.",
    true,
    "Иванов. И.И.",
    "подарок",
    true,
    false,
    "",
    false,
    false,
)

/**
 * Shares the title and leading amounts with getReadyState, but leaves several texts empty with the
 * flags after them set to false, and puts a non-empty text among the last arguments.
 */
internal fun getReadyErrorState(): ViewState.Ready = ViewState.Ready(
    "Возврат аванса №00001",
    "54 300,00",
    "100,00",
    true,
    "",
    false,
    "6 июня 2017 17:49",
    "",
    false,
    "Иванов. И.И.",
    "",
    false,
    true,
    "Error",
    true,
    false,
)

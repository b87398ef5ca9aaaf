/*
 * Renders the mixed-refund editor, where the total to refund is split between a cash sum and a
 * non-cash sum. MixedRefundScreen picks a body from the ViewState it is given: a spinner for Init,
 * an error screen for Error, or the editable content for Ready. Content then picks one of two
 * layouts: a single scrolling column, or a width-capped column with the two inputs side by side.
 * The screen keeps no sum state of its own. Each keystroke goes up as a raw string through
 * onCashSumChanged or onNoCashSumChanged, and the fields show only the cashAmount, cardAmount and
 * error values of the next state passed in.
 */
package com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.msOperations.editor.mixedrefund.ViewState
import com.evdano.mobile.posui.compose.ComposeDimensions
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.isTablet
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.PosErrorScreen
import com.evdano.mobile.posui.compose.components.Spacer16
import com.evdano.mobile.posui.compose.components.Spacer24
import com.evdano.mobile.posui.compose.components.input.PosInput
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Tags let UI tests find these nodes. The cost label tag is set only in the ContentPortrait
 * layout; ContentLandscape renders the same text without it.
 */
const val MIXED_REFUND_SCREEN_TEST_TAG = "MixedRefundScreen"
const val MIXED_REFUND_COST_LABEL_TEST_TAG = "MixedRefundCostLabel"
const val MIXED_REFUND_PAYMENT_WAY_LABEL_TEST_TAG = "MixedRefundPaymentWayLabel"
const val MIXED_REFUND_CASH_INPUT_TEST_TAG = "MixedRefundCashInput"
const val MIXED_REFUND_NO_CASH_INPUT_TEST_TAG = "MixedRefundNoCashInput"
const val MIXED_REFUND_DESCRIPTION_LABEL_TEST_TAG = "MixedRefundDescriptionLabel"

/**
 * Stateless entry point: the caller owns the state and reacts to every callback. On the Error
 * branch, the cancel button is wired to onNavigationBackClick, so leaving the error screen behaves
 * exactly like the back arrow.
 */
@Composable
fun MixedRefundScreen(
    onNavigationBackClick: () -> Unit,
    onNavigationDoneClick: () -> Unit,
    onCashSumChanged: (String) -> Unit,
    onNoCashSumChanged: (String) -> Unit,
    state: ViewState,
) {
    // The body lambda receives the insets taken by the top bar, and each branch applies them as
    // padding so nothing is drawn under PosAppBar.
    Scaffold(
        modifier = Modifier.testTag(MIXED_REFUND_SCREEN_TEST_TAG),
        topBar = {
            PosAppBar(
                title = getString(R.string.create_moneyback_title),
                onNavigationBackClick = onNavigationBackClick,
                // The done action is only offered once the sums can be edited
                onConfirmationClick = if (state is ViewState.Ready) onNavigationDoneClick else null
            )
        }
    ) { paddings ->
        when (state) {
            is ViewState.Init -> Initializing(modifier = Modifier.padding(paddings))
            is ViewState.Ready -> Content(
                onCashSumChanged = onCashSumChanged,
                onNoCashSumChanged = onNoCashSumChanged,
                modifier = Modifier.padding(paddings),
                ready = state
            )

            is ViewState.Error -> PosErrorScreen(
                modifier = Modifier.padding(paddings),
                description = state.message,
                showCancelButton = true,
                onCancel = onNavigationBackClick,
            )
        }
    }
}

/**
 * Shown only while the state is Init; the box takes all remaining space so the spinner sits in the
 * middle of the screen.
 */
@Composable
private fun Initializing(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator()
    }
}

/**
 * Receives the Ready state already narrowed by the caller, so the layouts read its fields without
 * further checks.
 */
@Composable
private fun Content(
    onCashSumChanged: (String) -> Unit,
    onNoCashSumChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    ready: ViewState.Ready,
) {
    // The choice rests on isTablet() alone and not on orientation, so a phone held sideways still
    // gets ContentPortrait.
    if (isTablet()) {
        ContentLandscape(
            onCashSumChanged = onCashSumChanged,
            onNoCashSumChanged = onNoCashSumChanged,
            modifier = modifier,
            ready = ready
        )
    } else {
        ContentPortrait(
            onCashSumChanged = onCashSumChanged,
            onNoCashSumChanged = onNoCashSumChanged,
            modifier = modifier,
            ready = ready
        )
    }
}

/**
 * The whole column scrolls. verticalScroll comes before padding, so the 16 dp padding scrolls
 * along with the content instead of staying fixed around it.
 */
@Composable
private fun ContentPortrait(
    onCashSumChanged: (String) -> Unit,
    onNoCashSumChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    ready: ViewState.Ready,
) {
    // Remembered so the scroll position survives the recomposition triggered by each typed
    // character.
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .verticalScroll(scrollState)
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer16()
        Text(
            text = getString(R.string.mixed_refund_set_sums),
            modifier = Modifier.testTag(
                MIXED_REFUND_PAYMENT_WAY_LABEL_TEST_TAG
            ),
            style = PosTheme.types.bodyTextRegular,
            color = PosTheme.colors.textSecondary,
        )
        Spacer16()
        // The total is passed as the format argument of the string resource, so its formatting
        // comes from ViewState.totalSum and not from this screen.
        Text(
            text = getString(
                R.string.mixed_refund_to_refund,
                arrayOf(ready.totalSum)
            ),
            modifier = Modifier.testTag(
                MIXED_REFUND_COST_LABEL_TEST_TAG
            ),
            style = PosTheme.types.bodyTextRegular,
            color = PosTheme.colors.textPrimary,
        )
        Spacer24()
        // The Decimal keyboard is only a hint. Any text still reaches onCashSumChanged unparsed,
        // and problems show up only through the cashError carried by the next state.
        PosInput(
            modifier = Modifier.testTag(MIXED_REFUND_CASH_INPUT_TEST_TAG),
            value = ready.cashAmount,
            onValueChange = onCashSumChanged,
            label = getString(R.string.mixed_refund_sum_cash),
            error = ready.cashError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal
            )
        )
        Spacer24()
        // Mirrors the cash field but reads cardAmount and cardError, and reports edits through
        // onNoCashSumChanged.
        PosInput(
            modifier = Modifier.testTag(MIXED_REFUND_NO_CASH_INPUT_TEST_TAG),
            value = ready.cardAmount,
            onValueChange = onNoCashSumChanged,
            label = getString(R.string.mixed_refund_sum_nocash),
            error = ready.cardError,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Decimal
            )
        )
        Spacer16()
        // Center alignment keeps the note balanced when it wraps onto several lines under the
        // inputs.
        Text(
            text = getString(R.string.mixed_refund_manual_refund_required),
            modifier = Modifier.testTag(
                MIXED_REFUND_DESCRIPTION_LABEL_TEST_TAG
            ),
            style = PosTheme.types.bodyTextRegular,
            color = PosTheme.colors.textSecondary,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Same content and callbacks as ContentPortrait, but with the inputs on one row inside a column
 * whose width is capped.
 */
@Composable
private fun ContentLandscape(
    onCashSumChanged: (String) -> Unit,
    onNoCashSumChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    ready: ViewState.Ready,
) {
    val scrollState = rememberScrollState()

    // The outer column only adds padding. Scrolling happens in the inner column, so the padding
    // stays fixed while the content scrolls.
    Column(
        modifier = modifier.padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        // Order matters here. fillMaxWidth takes the full width; wrapContentWidth then relaxes the
        // minimum and centers the child. Without it, the fixed width from fillMaxWidth would
        // override the widthIn cap of MAX_COLUMN_WIDTH_2.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
                .widthIn(max = ComposeDimensions.MAX_COLUMN_WIDTH_2),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer16()
            Text(
                text = getString(R.string.mixed_refund_set_sums),
                modifier = Modifier.testTag(
                    MIXED_REFUND_PAYMENT_WAY_LABEL_TEST_TAG
                ),
                style = PosTheme.types.bodyTextRegular,
                color = PosTheme.colors.textSecondary,
            )
            Spacer16()
            Text(
                text = getString(
                    R.string.mixed_refund_to_refund,
                    arrayOf(ready.totalSum)
                ),
                style = PosTheme.types.bodyTextRegular,
                color = PosTheme.colors.textPrimary,
            )
            Spacer24()
            // Each field gets weight 1f, so the two fields split the row width equally.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // A 12 dp end padding here plus a 12 dp start padding on the next field gives a 24
                // dp gap between them, the same as the Spacer24 gaps used vertically.
                PosInput(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 12.dp)
                        .testTag(MIXED_REFUND_CASH_INPUT_TEST_TAG),
                    value = ready.cashAmount,
                    onValueChange = onCashSumChanged,
                    label = getString(R.string.mixed_refund_sum_cash),
                    error = ready.cashError,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal
                    )
                )
                // Padding is applied after weight, so the 12 dp is taken from this field's half of
                // the row and does not add to the row's width.
                PosInput(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 12.dp)
                        .testTag(MIXED_REFUND_NO_CASH_INPUT_TEST_TAG),
                    value = ready.cardAmount,
                    onValueChange = onNoCashSumChanged,
                    label = getString(R.string.mixed_refund_sum_nocash),
                    error = ready.cardError,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Decimal
                    )
                )
            }
            Spacer16()
            // Same centered manual-refund note as in ContentPortrait, tagged identically so tests
            // find it in either layout.
            Text(
                text = getString(R.string.mixed_refund_manual_refund_required),
                modifier = Modifier.testTag(
                    MIXED_REFUND_DESCRIPTION_LABEL_TEST_TAG
                ),
                style = PosTheme.types.bodyTextRegular,
                color = PosTheme.colors.textSecondary,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
@Preview
private fun MixedRefundScreenPreview() {
    PosTheme {
    }
}

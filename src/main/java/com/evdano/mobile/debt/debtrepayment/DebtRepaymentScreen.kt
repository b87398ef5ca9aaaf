/*
 * Renders the debt repayment form in Compose and links it to its view model and navigation
 * coordinator. DebtRepaymentScreen reads the model's view state and side effects. It hands the
 * Ready state to ScreenContent, which shows the debt figures through DebtInfoRow and hosts the
 * amount and comment inputs. Each edit or click goes back to the model as a Wish through sendWish.
 * The model answers with a new state, which recomposes the screen, or with a side effect, which
 * the screen turns into a coordinator call. The tag constants at the end mark nodes so UI tests
 * can find them.
 */
package com.evdano.mobile.debt.debtrepayment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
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
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.evdano.debt.api_impl.R
import com.evdano.mobile.debt.debtrepayment.mvi.SideEffect
import com.evdano.mobile.debt.debtrepayment.mvi.Wish
import com.evdano.mobile.debt.navigation.IDebtCoordinator
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.mvibase.di.daggerViewModel
import com.evdano.mobile.posui.compose.components.input.PosInput
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.theme.PosTheme

@Composable
internal fun DebtRepaymentScreen(
    model: DebtRepaymentViewModel = daggerViewModel(),
    coordinator: IDebtCoordinator
) {
    // The lifecycle owner limits side-effect collection to the time the screen is at least
    // STARTED.
    val lifecycle = LocalLifecycleOwner.current
    val state by model.viewState.collectAsState()

    // The effect is keyed on model and lifecycle, so it restarts only if one of them changes.
    // repeatOnLifecycle cancels collection when the lifecycle drops below STARTED and starts it
    // again on return. This way a coordinator call is never made while the screen is stopped.
    LaunchedEffect(model, lifecycle) {
        lifecycle.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            model.observeSideEffects<SideEffect>()
                .collect {
                    // Each side effect maps to exactly one coordinator call: NavigateBack calls
                    // back() and NavigateForward calls openChoosePayment().
                    when (it) {
                        SideEffect.NavigateBack -> coordinator.back()
                        SideEffect.NavigateForward -> coordinator.openChoosePayment()
                    }
                }
        }
    }

    // Nothing is drawn until the model emits Ready. The explicit cast below is needed because a
    // delegated `by` property cannot be smart-cast.
    when (state) {
        DebtRepaymentViewState.Init -> Unit // no-op
        is DebtRepaymentViewState.Ready -> ScreenContent(
            ready = state as DebtRepaymentViewState.Ready,
            onBackClick = { model.sendWish(Wish.BackClicked) },
            onRefundDebtChange = { model.sendWish(Wish.RefundDebtChanged(it)) },
            onCommentChange = { model.sendWish(Wish.CommentChanged(it)) },
            onConfirmClick = { model.sendWish(Wish.ConfirmClicked) }
        )
    }
}

@Composable
internal fun ScreenContent(
    ready: DebtRepaymentViewState.Ready,
    onBackClick: () -> Unit,
    onRefundDebtChange: (String) -> Unit,
    onCommentChange: (String) -> Unit,
    onConfirmClick: () -> Unit,
) {
    val scrollState = rememberScrollState()
    // Each change of commentInput scrolls the column to its bottom, so a growing multi-line
    // comment stays visible. maxValue is 0 when the content fits, and then no scroll starts.
    LaunchedEffect(ready.commentInput) {
        if (scrollState.maxValue > 0)
            scrollState.animateScrollTo(scrollState.maxValue)
    }

    Scaffold(
        Modifier.testTag(DEBT_REPAYMENT_SCREEN_TAG),
        topBar = {
            PosAppBar(
                title = getString(R.string.debt_refund_title),
                onNavigationBackClick = onBackClick,
                onConfirmationClick = onConfirmClick
            )
        }
    ) {
        // padding(it) applies the Scaffold's inner padding, which keeps the content from sitting
        // under the top bar.
        Column(
            Modifier.fillMaxSize()
                .padding(it)
                .padding(horizontal = 16.dp)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DebtInfoRow(
                title = getString(R.string.debt_counterparty_title),
                value = ready.counterpartyName,
                modifier = Modifier.padding(top = 24.dp),
                valueTag = DEBT_REPAYMENT_COUNTERPARTY_VALUE_TAG
            )
            // Shows the overall debt in h3 style. The next row shows refundDebtValue in the same
            // style for comparison.
            DebtInfoRow(
                title = getString(R.string.debt_amount_title),
                value = ready.overallDebtValue,
                modifier = Modifier.padding(top = 12.dp),
                style = PosTheme.types.h3,
                valueTag = DEBT_REPAYMENT_DEBT_VALUE_TAG
            )
            DebtInfoRow(
                title = getString(R.string.debt_total_title),
                value = ready.refundDebtValue,
                modifier = Modifier.padding(top = 12.dp),
                style = PosTheme.types.h3,
                valueTag = DEBT_REPAYMENT_TOTAL_VALUE_TAG
            )

            // The raw text goes to the model unparsed. Error text appears only when both
            // inputError and its errorText are non-null, and errorText is resolved through
            // getString. The placeholder uses a comma as the decimal separator.
            PosInput(
                value = ready.refundDebtInput,
                onValueChange = onRefundDebtChange,
                modifier = Modifier
                    .padding(top = 24.dp)
                    .widthIn(max = 564.dp)
                    .fillMaxWidth()
                    .testTag(DEBT_REPAYMENT_AMOUNT_INPUT_TAG),
                label = getString(R.string.debt_refund_amount_input_label),
                info = getString(R.string.debt_enter_full_or_part_of_the_debt_input_helper_text),
                error = ready.inputError?.errorText?.let { getString(it) },
                placeholder = "0,00",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )

            // The comment is optional and wraps across lines, showing up to 7 lines before
            // scrolling inside the field.
            PosInput(
                value = ready.commentInput,
                onValueChange = onCommentChange,
                modifier = Modifier
                    .padding(top = 20.dp)
                    .widthIn(max = 564.dp)
                    .fillMaxWidth()
                    .testTag(DEBT_REPAYMENT_COMMENT_INPUT_TAG),
                label = getString(R.string.debt_comment_input_label),
                info = getString(R.string.debt_optional_input_helper_text),
                singleLine = false,
                maxLines = 7
            )
        }
    }
}

@Composable
private fun DebtInfoRow(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    style: TextStyle = PosTheme.types.bodyTextPrimary,
    valueTag: String? = null
) {
    // The rows and both inputs share the 564.dp width cap, so their edges stay aligned on wide
    // screens.
    Row(
        modifier = modifier
            .widthIn(max = 564.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            style = PosTheme.types.bodyTextPrimary,
        )
        // The weighted spacer takes the free width, which pushes the value to the row's end edge.
        Spacer(Modifier.weight(1f))
        // The value's width is capped by values_max_width. Long text wraps to at most two lines,
        // then ends in an ellipsis. An empty Modifier is used when there is no tag, so the chain
        // is left unchanged.
        Text(
            text = value,
            style = style,
            modifier = Modifier
                .widthIn(max = dimensionResource(R.dimen.values_max_width))
                .then(if (valueTag != null) Modifier.testTag(valueTag) else Modifier),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.End,
        )
    }
}

/**
 * Previews the Ready layout with sample strings, an empty comment, no input error and no-op
 * callbacks.
 */
@Composable
@Preview
private fun DebtRepaymentScreenPreview() {
    PosTheme {
        ScreenContent(
            ready = DebtRepaymentViewState.Ready(
                "Contrparty Name 14325345",
                "16 739 250 RUB",
                "16 739 135  RUB",
                "100",
                "",
                null
            ),
            onBackClick = {},
            onCommentChange = {},
            onRefundDebtChange = {},
            onConfirmClick = {}
        )
    }
}

/**
 * Each test tag string equals its constant's name. Tests look nodes up by these values.
 */
internal const val DEBT_REPAYMENT_SCREEN_TAG = "DEBT_REPAYMENT_SCREEN_TAG"

internal const val DEBT_REPAYMENT_COUNTERPARTY_VALUE_TAG = "DEBT_REPAYMENT_COUNTERPARTY_VALUE_TAG"

internal const val DEBT_REPAYMENT_DEBT_VALUE_TAG = "DEBT_REPAYMENT_DEBT_VALUE_TAG"

internal const val DEBT_REPAYMENT_TOTAL_VALUE_TAG = "DEBT_REPAYMENT_TOTAL_VALUE_TAG"

internal const val DEBT_REPAYMENT_AMOUNT_INPUT_TAG = "DEBT_REPAYMENT_AMOUNT_INPUT_TAG"

internal const val DEBT_REPAYMENT_COMMENT_INPUT_TAG = "DEBT_REPAYMENT_COMMENT_INPUT_TAG"

/*
 * Shows the success state of debt processing: a title carrying the paid sum, a status line, a
 * success animation and one close button. DebtSuccessScreen collects the view model's state and
 * draws only when that state is Success. It passes the nested view state and a callback to the
 * stateless SuccessProcessingScreen. Both the close button and the system back press send the same
 * wish back to the view model. The two previews render the stateless layout with a fixed sum so it
 * can be viewed without a view model.
 */
package com.evdano.mobile.debt.processing.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdano.debt.api_impl.R
import com.evdano.mobile.debt.processing.DebtProcessingMainViewState
import com.evdano.mobile.debt.processing.DebtProcessingViewModel
import com.evdano.mobile.debt.processing.mvi.Wish
import com.evdano.mobile.mvibase.di.daggerViewModel
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.PosSuccessAnimation
import com.evdano.mobile.posui.compose.components.buttons.PrimaryButton
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Test tags let UI tests find the whole screen, the close button and the status text by these
 * exact strings.
 */
internal const val DEBT_SUCCESS_PROCESSING_SCREEN_TAG = "DEBT_SUCCESS_PROCESSING_SCREEN_TAG"
internal const val SUCCESS_PROCESSING_CLOSE_BUTTON_TAG = "SUCCESS_PROCESSING_CLOSE_BUTTON_TAG"
internal const val SUCCESS_PROCESSING_STATUS_TAG = "SUCCESS_PROCESSING_STATUS_TAG"

@Composable
fun DebtSuccessScreen(
    model: DebtProcessingViewModel = daggerViewModel(),
) {
    // Reading value inside composition makes this function recompose on every new state emitted by
    // the view model.
    val modelState = model.viewState.collectAsState().value
    // Any non-Success state draws nothing. Because the return comes before BackHandler, no back
    // handler is registered in that case, so back presses go to other handlers.
    if (modelState !is DebtProcessingMainViewState.Success) {
        return
    }

    // Back press sends the same wish as the button, so both ways of leaving this screen go through
    // the view model.
    BackHandler {
        model.sendWish(Wish.BtnNavigateOnSalesClicked)
    }

    // Only the nested success view state is passed on, so the layout needs no view model and can
    // be previewed or tested alone.
    SuccessProcessingScreen(
            modifier = Modifier.testTag(DEBT_SUCCESS_PROCESSING_SCREEN_TAG),
            viewState = modelState.viewState,
            onBtnClicked = { model.sendWish(Wish.BtnNavigateOnSalesClicked) })
}

/**
 * Stateless layout that draws whatever it is given and reports button clicks only through
 * onBtnClicked.
 */
@Composable
fun SuccessProcessingScreen(
        modifier: Modifier = Modifier,
        viewState: SuccessProcessingViewState,
        onBtnClicked: () -> Unit,
) {
    // The sum is an already formatted string, inserted into the title resource as is, for example
    // "24 000,00".
    Scaffold(modifier = modifier, topBar = {
        PosAppBar(title = stringResource(id = R.string.debt_processing_success_sum, viewState.sum))
    }) { paddingValues ->
        Column(
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(PosTheme.colors.background)
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                    text = getString(R.string.debt_payment_success),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = dimensionResource(id = R.dimen.status_text_padding_top))
                        .testTag(SUCCESS_PROCESSING_STATUS_TAG),
                    style = PosTheme.types.bodyTextPrimary,
                    textAlign = TextAlign.Center)

            // Together with the spacer below, two equal weights split the leftover height evenly,
            // keeping the animation midway between the status text and the button.
            Spacer(modifier = Modifier.weight(1f))
            PosSuccessAnimation(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.status_icon_padding_top))
                    .sizeIn(minWidth = 168.dp, minHeight = 168.dp)
            )
            Spacer(modifier = Modifier.weight(1f))

            // Padding comes before widthIn, so margins stay outside the size limits. fillMaxWidth
            // then takes the available width clamped to 290–550 dp; with 700 dp free, the button
            // is 550 dp wide.
            PrimaryButton(
                    onClick = onBtnClicked,
                    title = getString(R.string.debt_processing_success_btn_text),
                    modifier = Modifier
                        .padding(
                            start = dimensionResource(id = R.dimen.button_padding_left_right_bottom),
                            top = dimensionResource(id = R.dimen.button_padding_top),
                            end = dimensionResource(id = R.dimen.button_padding_left_right_bottom),
                            bottom = dimensionResource(id = R.dimen.button_padding_left_right_bottom))
                        .widthIn(min = 290.dp, max = 550.dp)
                        .fillMaxWidth()
                        .heightIn(min = 60.dp)
                        .testTag(SUCCESS_PROCESSING_CLOSE_BUTTON_TAG),
                    style = PosTheme.types.buttonTextXL)
        }
    }
}

@Preview
@Composable
private fun SuccessProcessingScreenPreview() {
    SuccessProcessingScreen(
        viewState = SuccessProcessingViewState(sum = "24 000,00"),
        onBtnClicked = {},
    )
}

/**
 * Uses the same input as the preview above; only the preview's name differs.
 */
@Preview
@Composable
private fun SuccessProcessingScreenPreviewTablet() {
    SuccessProcessingScreen(
        viewState = SuccessProcessingViewState(sum = "24 000,00"),
        onBtnClicked = {},
    )
}

/*
 * Renders the gift card apply screen from a ViewState: a Scaffold with a back-navigating app bar
 * always shows, while the body appears only once the state is ViewState.Ready. GiftCardApplyScreen
 * chooses TabletContent or PhoneContent through isTablet(); both show the card details and, when
 * payment info is present, SumInfo, with an optional warning above and the confirmation button
 * below. The screen holds no state of its own: every text arrives preformatted in the ViewState,
 * and clicks are passed up through the two callbacks. The test tag constants let UI tests find
 * each node, and three previews render the init, ready and error cases.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdano.feature_payment_giftcard.R
import com.evdano.mobile.payment_giftcard.giftcardapply.ui.ViewState
import com.evdano.mobile.posui.compose.components.Delimiter
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.PosWarning
import com.evdano.mobile.posui.compose.components.buttons.TotalButton
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.isTablet
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Test tags attached with Modifier.testTag; UI tests look nodes up by these exact strings, so
 * renaming one breaks any test that matches on it.
 */
const val GIFT_CARD_APPLY_ACTION_BUTTON = "GiftCardApplyActionButton"
const val GIFT_CARD_APPLY_LEFTOVERS = "GiftCardApplyLeftovers"
const val GIFT_CARD_APPLY_SCREEN_TEST_TAG = "GiftCardApplyScreen"
const val GIFT_CARD_APPLY_SUM_WITHOUT_GIFT_CARD = "GiftCardApplySumWithoutGiftCard"
const val GIFT_CARD_APPLY_TITLE_TOTAL = "GiftCardApplyTitleTotal"
const val GIFT_CARD_APPLY_TOTAL_SUM = "GiftCardApplyTotalSum"

/**
 * Stateless entry point: the caller owns the state and reacts to both the back click and the
 * confirmation click.
 */
@Composable
fun GiftCardApplyScreen(
    onNavigationBackClick: () -> Unit,
    onConfirmationClick: () -> Unit,
    state: ViewState
) {
    Scaffold(
        modifier = Modifier.testTag(GIFT_CARD_APPLY_SCREEN_TEST_TAG),
        topBar = {
            PosAppBar(
                title = getString(id = R.string.gift_card_apply_title),
                onNavigationBackClick = onNavigationBackClick
            )
        }
    ) { paddingValues ->

        if (state !is ViewState.Ready) return@Scaffold

        // Reached only when state is Ready, because the content lambda returns early otherwise and
        // leaves just the app bar, as the Init preview shows; padding(paddingValues) keeps the
        // body clear of the top bar, and verticalScroll lets tall content scroll.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The warning appears only when errorMessage is non-null; visible is fixed to true
            // because the null check already decides whether it is shown.
            state.errorMessage?.let { error ->
                PosWarning(
                    modifier = Modifier.fillMaxWidth(),
                    text = error,
                    visible = true
                )
            }

            // Both layouts emit their children straight into this Column, so they inherit its
            // horizontal centering; they differ in spacing and in which card info composable they
            // use.
            if (isTablet()) TabletContent(ready = state) else PhoneContent(ready = state)

            Spacer(modifier = Modifier.weight(1f))

            // Button visibility follows this flag alone, independent of errorMessage; the error
            // preview sets it false together with a message.
            if (state.isConfirmationButtonVisible) {
                ActionButton(
                    ready = state,
                    onConfirmationClick = onConfirmationClick
                )
            }
        }
    }
}

/**
 * Confirmation button whose label comes preformatted from the state, so the screen never builds
 * the amount text itself.
 */
@Composable
private fun ActionButton(
    ready: ViewState.Ready,
    onConfirmationClick: () -> Unit
) {
    // Tablets get a fixed 320 dp width with extra top spacing, phones stretch across the width
    // with side padding; the test tag is chained after the if/else so both branches carry it.
    TotalButton(
        modifier = if (isTablet()) {
            Modifier
                .padding(top = 48.dp, bottom = 16.dp)
                .width(320.dp)
        } else {
            Modifier
                .padding(horizontal = 18.dp, vertical = 16.dp)
                .fillMaxWidth()
        }
            .testTag(GIFT_CARD_APPLY_ACTION_BUTTON),
        title = ready.actionButtonText,
        onClick = onConfirmationClick
    )
}

/**
 * Phone layout: card details with top and side padding, then a full-width divider and the sums
 * block.
 */
@Composable
private fun PhoneContent(ready: ViewState.Ready) {
    GiftCardInfo(
        modifier = Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 18.dp),
        currentBalance = ready.currentBalance,
        initialCost = ready.initialBalance,
        number = ready.number,
        expirationDate = ready.expireDate,
        isValid = ready.isValid
    )

    // With paymentInfo null, as in the error preview, neither the divider nor the sums are drawn.
    ready.paymentInfo?.let {
        Delimiter(
            modifier = Modifier
                .padding(top = 32.dp, bottom = 36.dp)
                .fillMaxWidth()
        )

        Column(
            modifier = Modifier.padding(horizontal = 18.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SumInfo(
                sumWithoutGiftCard = ready.paymentInfo.sumWithoutGiftCard,
                totalSum = ready.paymentInfo.totalSum,
                balanceAfterUse = ready.paymentInfo.balanceAfterUse
            )
        }
    }
}

/**
 * Tablet layout uses GiftCardInfoTablet without a modifier and separates sections with fixed 48 dp
 * spacers instead of a divider.
 */
@Composable
private fun TabletContent(ready: ViewState.Ready) {
    Spacer(modifier = Modifier.size(48.dp))

    GiftCardInfoTablet(
        currentBalance = ready.currentBalance,
        initialCost = ready.initialBalance,
        number = ready.number,
        expirationDate = ready.expireDate,
        isValid = ready.isValid
    )

    Spacer(Modifier.size(48.dp))

    // As on phones, the sums are skipped entirely when paymentInfo is null.
    ready.paymentInfo?.let {
        SumInfo(
            sumWithoutGiftCard = ready.paymentInfo.sumWithoutGiftCard,
            totalSum = ready.paymentInfo.totalSum,
            balanceAfterUse = ready.paymentInfo.balanceAfterUse
        )
    }
}

/**
 * Sums block: a title, then the sum without the gift card struck through in the secondary colour
 * followed by the total, then the leftover balance line. Neither caller relies on the parameter
 * defaults, since both pass all three values.
 */
@Composable
private fun SumInfo(
    sumWithoutGiftCard: String = "2400",
    totalSum: String = "400",
    balanceAfterUse: String = "0,00"
) {
    Text(
        modifier = Modifier.testTag(GIFT_CARD_APPLY_TITLE_TOTAL),
        text = getString(R.string.gift_card_apply_total_sum_title),
        style = PosTheme.types.h2
    )

    Row(modifier = Modifier.padding(top = 4.dp)) {
        Text(
            modifier = Modifier.testTag(GIFT_CARD_APPLY_SUM_WITHOUT_GIFT_CARD),
            text = sumWithoutGiftCard,
            style = PosTheme.types.h2,
            color = PosTheme.colors.textSecondary,
            textDecoration = TextDecoration.LineThrough
        )

        // The leading space separates the total from the struck-through sum, because both sit in
        // one Row with no spacing between them.
        Text(
            modifier = Modifier.testTag(GIFT_CARD_APPLY_TOTAL_SUM),
            text = " $totalSum",
            style = PosTheme.types.h2
        )
    }

    // balanceAfterUse is passed as a format argument to the string resource, so the resource text
    // decides where the amount appears.
    Text(
        modifier = Modifier
            .padding(top = 8.dp)
            .testTag(GIFT_CARD_APPLY_LEFTOVERS),
        text = getString(R.string.gift_card_apply_gift_card_balance_after_use_title, arrayOf(balanceAfterUse)),
        style = PosTheme.types.bodyTextSecondary
    )
}

/**
 * Init state: the body returns early, so only the app bar is rendered.
 */
@Preview(name = "Init screen preview", device = Devices.PIXEL_4)
@Composable
@Suppress("TestFunctionName")
private fun GiftCardApplyScreenInitPreview() {
    PosTheme {
        GiftCardApplyScreen(
            onNavigationBackClick = {},
            onConfirmationClick = {},
            state = ViewState.Init
        )
    }
}

/**
 * Ready state with payment info and a visible button, exercising every part of the phone layout.
 */
@Preview(name = "Ready screen preview", device = Devices.PIXEL_4)
@Composable
@Suppress("TestFunctionName")
private fun GiftCardApplyScreenReadyPreview() {
    PosTheme {
        GiftCardApplyScreen(
            onNavigationBackClick = {},
            onConfirmationClick = {},
            state = ViewState.Ready(
                actionButtonText = "Подтвердить 400 ₽",
                number = "0992849284756374",
                currentBalance = "19 999 999,00 ₽",
                initialBalance = "400,00 ₽",
                expireDate = "01.12.2021",
                isValid = true,
                paymentInfo = ViewState.Ready.PaymentInfo(
                    sumWithoutGiftCard = "2400 ₽",
                    totalSum = "400 ₽",
                    balanceAfterUse = "0,00 ₽"
                ),
                isConfirmationButtonVisible = true,
                errorMessage = null
            )
        )
    }
}

/**
 * Ready state with isValid false, no payment info and no button, so only the warning and the card
 * details show.
 */
@Preview(name = "Ready error screen preview", device = Devices.PIXEL_4)
@Composable
@Suppress("TestFunctionName")
private fun GiftCardApplyScreenReadyErrorPreview() {
    PosTheme {
        GiftCardApplyScreen(
            onNavigationBackClick = {},
            onConfirmationClick = {},
            state = ViewState.Ready(
                actionButtonText = "Подтвердить 400 ₽",
                number = "0992849284756374",
                currentBalance = "19 999 999,00 ₽",
                initialBalance = "400,00 ₽",
                expireDate = "01.12.2021",
                isValid = false,
                paymentInfo = null,
                isConfirmationButtonVisible = false,
                errorMessage = "Баланс сертификата равен 0"
            )
        )
    }
}

/*
 * Renders the gift card apply screen in Jetpack Compose from a ViewState that the caller supplies.
 * GiftCardApplyScreen always shows the app bar. Only for ViewState.Ready does it add a scrollable
 * column holding an optional warning, a phone or tablet body chosen by isTablet(), and an optional
 * confirmation button. Both bodies pass the payment totals to SumInfo, and only when paymentInfo
 * is non-null. Back and confirm clicks go to the two callbacks, and the only state the screen
 * keeps itself is the remembered scroll position.
 */
package com.evdano.mobile.pos.view.payment.giftcard.giftcardapply

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.view.payment.giftcard.compose.GiftCardInfo
import com.evdano.mobile.pos.view.payment.giftcard.compose.GiftCardInfoTablet
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.isTablet
import com.evdano.mobile.posui.compose.components.Delimiter
import com.evdano.mobile.posui.compose.components.PosAppBar
import com.evdano.mobile.posui.compose.components.PosWarning
import com.evdano.mobile.posui.compose.components.buttons.TotalButton
import com.evdano.mobile.posui.compose.theme.PosTheme

@Composable
fun GiftCardApplyScreen(
    onNavigationBackClick: () -> Unit,
    onConfirmationClick: () -> Unit,
    state: ViewState,
) {
    // The content lambda returns early for any state that is not Ready, so Init and other states
    // show the app bar and an empty body.
    Scaffold(
        modifier = Modifier.testTag(GIFT_CARD_APPLY_SCREEN_TEST_TAG),
        topBar = {
            PosAppBar(
                getString(R.string.gift_card_apply_title),
                onNavigationBackClick,
            )
        },
    ) { paddingValues: PaddingValues ->
        if (state !is ViewState.Ready) return@Scaffold

        // rememberScrollState keeps the scroll offset across recompositions, so tall content such
        // as the tablet body with its 48dp spacers can scroll instead of being clipped.
        Column(
            Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The warning does not depend on isConfirmationButtonVisible, so an error can appear
            // with or without the button; the error preview hides the button alongside its
            // expired-card message.
            state.errorMessage?.let { PosWarning(Modifier.fillMaxWidth(), it, true) }
            // The choice is made on every composition, and both bodies read the same Ready fields,
            // so adding a field to one usually means adding it to the other.
            if (isTablet()) TabletContent(state) else PhoneContent(state)
            Spacer(Modifier.weight(1f))
            // When the flag is false the button is not composed at all, so tests looking up
            // GIFT_CARD_APPLY_ACTION_BUTTON find no node.
            if (state.isConfirmationButtonVisible) {
                ActionButton(state, onConfirmationClick)
            }
        }
    }
}

@Composable
private fun ActionButton(state: ViewState.Ready, onConfirmationClick: () -> Unit) {
    // On tablets the button has a fixed 320dp width and is centred by the parent column's
    // alignment. On phones it fills the width inside 18dp side padding. Both branches carry the
    // same test tag, so tests find the button in either layout.
    TotalButton(
        onConfirmationClick,
        state.actionButtonText,
        if (isTablet()) {
            Modifier
                .padding(top = 48.dp, bottom = 16.dp)
                .width(320.dp)
                .testTag(GIFT_CARD_APPLY_ACTION_BUTTON)
        } else {
            Modifier
                .padding(horizontal = 18.dp, vertical = 16.dp)
                .fillMaxWidth()
                .testTag(GIFT_CARD_APPLY_ACTION_BUTTON)
        }
    )
}

@Composable
private fun PhoneContent(state: ViewState.Ready) {
    GiftCardInfo(
        state.currentBalance,
        state.initialBalance,
        state.number,
        state.expireDate,
        state.isValid,
        Modifier
            .padding(top = 24.dp)
            .padding(horizontal = 18.dp)
    )
    // On phones a Delimiter separates the card details from the totals, and both appear only when
    // paymentInfo is present.
    state.paymentInfo?.let { paymentInfo ->
        Delimiter(Modifier.padding(top = 32.dp, bottom = 36.dp).fillMaxWidth())
        Column(
            Modifier.padding(horizontal = 18.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            SumInfo(
                paymentInfo.sumWithoutGiftCard,
                paymentInfo.totalSum,
                paymentInfo.balanceAfterUse
            )
        }
    }
}

@Composable
private fun TabletContent(state: ViewState.Ready) {
    // The tablet layout uses fixed 48dp gaps instead of a delimiter and adds no horizontal padding
    // of its own.
    Spacer(Modifier.size(48.dp))
    GiftCardInfoTablet(
        state.currentBalance,
        state.initialBalance,
        state.number,
        state.expireDate,
        state.isValid
    )
    Spacer(Modifier.size(48.dp))
    state.paymentInfo?.let { paymentInfo ->
        SumInfo(
            paymentInfo.sumWithoutGiftCard,
            paymentInfo.totalSum,
            paymentInfo.balanceAfterUse
        )
    }
}

/**
 * The default values take effect only when SumInfo is called without arguments; both callers pass
 * all three values. With the ready preview's data it shows "100" struck through, then " 50.50",
 * and formats "300,50" into the balance-after-use string.
 */
@Composable
private fun SumInfo(
    sumWithoutGiftCard: String = "2400",
    totalSum: String = "400",
    balanceAfterUse: String = "0,00",
) {
    Text(
        getString(R.string.gift_card_apply_total_sum_title),
        Modifier.testTag(GIFT_CARD_APPLY_TITLE_TOTAL),
        style = PosTheme.types.h2
    )
    Row(
        Modifier.padding(top = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            sumWithoutGiftCard,
            Modifier.testTag(GIFT_CARD_APPLY_SUM_WITHOUT_GIFT_CARD),
            style = PosTheme.types.h2,
            color = PosTheme.colors.textSecondary,
            textDecoration = TextDecoration.LineThrough
        )
        // The leading space is the only gap between the struck-through sum and the total, since
        // the Row sets no spacing.
        Text(
            " $totalSum",
            Modifier.testTag(GIFT_CARD_APPLY_TOTAL_SUM),
            style = PosTheme.types.h2
        )
    }
    // The balance is passed as a format argument to the string resource, so its place in the
    // sentence comes from the resource.
    Text(
        getString(
            R.string.gift_card_apply_gift_card_balance_after_use_title,
            balanceAfterUse
        ),
        Modifier
            .padding(top = 8.dp)
            .testTag(GIFT_CARD_APPLY_LEFTOVERS),
        style = PosTheme.types.bodyTextSecondary
    )
}

/**
 * These tags are set on the nodes above so tests can find them; changing a value breaks any test
 * that looks it up.
 */
const val GIFT_CARD_APPLY_SCREEN_TEST_TAG = "GiftCardApplyScreen"
const val GIFT_CARD_APPLY_TITLE_TOTAL = "GiftCardApplyTitleTotal"
const val GIFT_CARD_APPLY_SUM_WITHOUT_GIFT_CARD = "GiftCardApplySumWithoutGiftCard"
const val GIFT_CARD_APPLY_TOTAL_SUM = "GiftCardApplyTotalSum"
const val GIFT_CARD_APPLY_LEFTOVERS = "GiftCardApplyLeftovers"
const val GIFT_CARD_APPLY_ACTION_BUTTON = "GiftCardApplyActionButton"

@Composable
@Preview(uiMode = UI_MODE_NIGHT_NO, name = "Init Light")
@Preview(uiMode = UI_MODE_NIGHT_YES, name = "Init Dark")
private fun GiftCardApplyScreenInitPreview() {
    PosTheme {
        // Passing ViewState.Init previews the early-return path, which shows only the app bar.
        GiftCardApplyScreen(
            {},
            {},
            ViewState.Init
        )
    }
}

@Composable
@Preview(uiMode = UI_MODE_NIGHT_NO, name = "Ready Light")
@Preview(uiMode = UI_MODE_NIGHT_YES, name = "Ready Dark")
private fun GiftCardApplyScreenReadyPreview() {
    PosTheme {
        // This preview passes paymentInfo, so SumInfo is shown, and it leaves the button at its
        // default visibility.
        GiftCardApplyScreen(
            {},
            {},
            ViewState.Ready(
                "1234 12** **** 1234",
                "11,22",
                "20.12.2024",
                true,
                actionButtonText = "Применить",
                paymentInfo = ViewState.Ready.PaymentInfo("100", "50.50", "300,50"),
            )
        )
    }
}

@Composable
@Preview(uiMode = UI_MODE_NIGHT_NO, name = "Error Light")
@Preview(uiMode = UI_MODE_NIGHT_YES, name = "Error Dark")
private fun GiftCardApplyScreenReadyErrorPreview() {
    PosTheme {
        // This preview sets isValid to false and supplies an error message with the button hidden,
        // covering the warning path.
        GiftCardApplyScreen(
            {},
            {},
            ViewState.Ready(
                "1234 12** **** 1234",
                "11,22",
                "20.12.2024",
                false,
                actionButtonText = "Применить",
                paymentInfo = ViewState.Ready.PaymentInfo("100", "50.50", "300,50"),
                errorMessage = "Срок действия карты закончился",
                isConfirmationButtonVisible = false
            )
        )
    }
}

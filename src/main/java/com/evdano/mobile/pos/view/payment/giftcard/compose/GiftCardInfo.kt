/*
 * Renders a read-only gift card summary for the payment screen. It shows a header with a validity
 * mark, then the current balance, card number, expiry line and initial balance. GiftCardInfo lays
 * out the content and hides each nullable field entirely when it is null. GiftCardInfoTablet puts
 * the same content inside an elevated, bordered card with fixed inner padding. The preview
 * functions render the wrapper and each combination of valid or invalid state with missing fields,
 * so layout gaps can be checked without live data.
 */
package com.evdano.mobile.pos.view.payment.giftcard.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.evdano.mobile.pos.R
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.theme.PosTheme
import com.evdano.mobile.posui.compose.theme.formularFont

/**
 * Test tags set on the matching nodes in GiftCardInfo, so UI tests can find each piece. This one
 * marks the whole header row, not just its text.
 */
const val GIFT_CARD_INFO_TEXT_AND_ICONS_VIEW = "GiftCardInfo"
const val GIFT_CARD_INFO_TITLE_SUM = "GiftCardInfoTitleSum"
const val GIFT_CARD_INFO_SUM = "GiftCardInfoSum"
const val GIFT_CARD_INFO_NUMBER = "GiftCardInfoNumber"
const val GIFT_CARD_INFO_EXPIRATION = "GiftCardInfoExpiration"
const val GIFT_CARD_INFO_INITIAL_COST = "GiftCardInfoInitialCost"

/**
 * The caller's modifier goes on the Surface, so it sizes and positions the card. The inner column
 * always gets its own modifier: at least 322dp wide (widthIn's first argument is the minimum),
 * 24dp side padding, 20dp top and 24dp bottom padding.
 */
@Composable
fun GiftCardInfoTablet(
    currentBalance: String?,
    initialBalance: String?,
    number: String,
    expireDate: String?,
    isValid: Boolean,
    modifier: Modifier = Modifier
) {
    // The 3dp corner radius, 1dp delimiter-colored border and 8dp elevation set the card apart
    // from the background; only the tablet variant gets this frame.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(3.dp),
        border = BorderStroke(1.dp, PosTheme.colors.delimiter),
        elevation = 8.dp
    ) {
        GiftCardInfo(
            currentBalance = currentBalance,
            initialBalance = initialBalance,
            number = number,
            expireDate = expireDate,
            isValid = isValid,
            modifier = Modifier
                .widthIn(322.dp)
                .padding(horizontal = 24.dp)
                .padding(top = 20.dp, bottom = 24.dp)
        )
    }
}

/**
 * fillMaxSize plus TopStart alignment shows the card at its natural size in the corner, instead of
 * stretched across the preview.
 */
@Preview
@Composable
fun GiftCardInfoTabletPreview() {
    Box(
        modifier = Modifier.fillMaxSize().background(PosTheme.colors.background).padding(24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        GiftCardInfoTablet(
            currentBalance = "1000",
            initialBalance = "1500",
            number = "1234567890-12345-67890",
            expireDate = "до 22.02.2027",
            isValid = true,
        )
    }
}

/**
 * Each null argument removes its block, and that block's top padding goes with it. The number line
 * is always drawn, and its fixed 30dp gap keeps it clear of the header even when there is no
 * balance.
 */
@Composable
fun GiftCardInfo(
    currentBalance: String?,
    initialBalance: String?,
    number: String,
    expireDate: String?,
    isValid: Boolean,
    modifier: Modifier = Modifier
) {
    // Children are centered across the column's width, so the short lines below sit under the
    // middle of the header.
    Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Order inside the row is gift-card icon, label, then status mark, with 8dp and 4dp gaps
        // before the last two.
        Row(
            modifier = Modifier.testTag(GIFT_CARD_INFO_TEXT_AND_ICONS_VIEW),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_giftcard),
                contentDescription = null,
                modifier = Modifier.padding(vertical = 8.dp)
            )
            Text(
                text = getString(R.string.gift_card),
                modifier = Modifier.padding(start = 8.dp),
                style = PosTheme.types.bodyTextRegular,
            )
            // isValid picks only the drawable: check mark when true, error mark when false. Image
            // keeps the drawable's own colors, whereas the Icon above is tinted with the current
            // content color.
            Image(
                painter = painterResource(
                    if (isValid) R.drawable.ic_status_check else R.drawable.ic_status_error
                ),
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp)
            )
        }
        // The label and the amount appear or vanish together. The label is upper-cased at runtime,
        // so its resource text needs no special casing. The amount is shown exactly as passed,
        // with no formatting here.
        currentBalance?.let { payment ->
            Text(
                text = getString(R.string.gift_card_current_balance).uppercase(),
                modifier = Modifier
                    .padding(top = 24.dp)
                    .testTag(GIFT_CARD_INFO_TITLE_SUM),
                style = TextStyle(
                    color = PosTheme.colors.textSecondary,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = formularFont,
                    lineHeight = 14.sp,
                ),
            )
            // Only 2dp below the label, and in the h1 style, so the amount reads as the value of
            // that label.
            Text(
                text = payment,
                modifier = Modifier
                    .padding(top = 2.dp)
                    .testTag(GIFT_CARD_INFO_SUM),
                style = PosTheme.types.h1
            )
        }
        // Always shown. Its 30dp top padding is measured from whatever sits above it: the balance
        // amount, or the header row when currentBalance is null.
        Text(
            text = number,
            modifier = Modifier
                .padding(top = 30.dp)
                .testTag(GIFT_CARD_INFO_NUMBER),
            color = PosTheme.colors.textSecondary,
            style = PosTheme.types.smallText
        )
        // The date goes into getString as an argument alongside the title resource, so the
        // surrounding wording lives in resources. A null date drops the line, along with its 4dp
        // gap.
        expireDate?.let {
            Text(
                text = getString(R.string.gift_card_expire_date_title, expireDate),
                modifier = Modifier
                    .padding(top = 4.dp)
                    .testTag(GIFT_CARD_INFO_EXPIRATION),
                color = PosTheme.colors.textSecondary,
                style = PosTheme.types.smallText
            )
        }
        // Same pattern as the expiry line: the resource supplies the title, and the balance string
        // is passed as an argument. It sits last, so it adds no gap above any other line.
        initialBalance?.let {
            Text(
                text = getString(R.string.gift_card_initial_balance_title, initialBalance),
                modifier = Modifier
                    .padding(top = 4.dp)
                    .testTag(GIFT_CARD_INFO_INITIAL_COST),
                color = PosTheme.colors.textSecondary,
                style = PosTheme.types.smallText
            )
        }
    }
}

/**
 * These previews render GiftCardInfo without the tablet frame. Each one sets a different validity
 * or null combination, to show which blocks disappear.
 */
@Preview
@Composable
private fun GiftCardInfoValidPreview() {
    Box(
        modifier = Modifier.background(PosTheme.colors.background).padding(24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        GiftCardInfo(
            currentBalance = "1500,00",
            initialBalance = "2000,00",
            number = "12348712-347812-348729",
            expireDate = "25.06.2026",
            isValid = true,
        )
    }
}

@Preview
@Composable
private fun GiftCardInfoInvalidPreview() {
    Box(
        modifier = Modifier.background(PosTheme.colors.background).padding(24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        GiftCardInfo(
            currentBalance = "1500,00",
            initialBalance = "2000,00",
            number = "12348712-347812-348729",
            expireDate = "25.06.2026",
            isValid = false,
        )
    }
}

/**
 * With no current balance, the label and amount are both gone, and the number sits 30dp below the
 * header.
 */
@Preview
@Composable
private fun GiftCardInfoInvalidEmptyCurrentBalancePreview() {
    Box(
        modifier = Modifier.background(PosTheme.colors.background).padding(24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        GiftCardInfo(
            currentBalance = null,
            initialBalance = "2000,00",
            number = "12348712-347812-348729",
            expireDate = "25.06.2026",
            isValid = false,
        )
    }
}

@Preview
@Composable
private fun GiftCardInfoInvalidEmptyExpireDatePreview() {
    Box(
        modifier = Modifier.background(PosTheme.colors.background).padding(24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        GiftCardInfo(
            currentBalance = "1500,00",
            initialBalance = "2000,00",
            number = "12348712-347812-348729",
            expireDate = null,
            isValid = false,
        )
    }
}

@Preview
@Composable
private fun GiftCardInfoInvalidEmptyInitialBalancePreview() {
    Box(
        modifier = Modifier.background(PosTheme.colors.background).padding(24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        GiftCardInfo(
            currentBalance = "1500,00",
            initialBalance = null,
            number = "12348712-347812-348729",
            expireDate = "25.06.2026",
            isValid = false,
        )
    }
}

/**
 * Every optional field is null, so only the header row and the card number remain.
 */
@Preview
@Composable
private fun GiftCardInfoInvalidEmptyPreview() {
    Box(
        modifier = Modifier.background(PosTheme.colors.background).padding(24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        GiftCardInfo(
            currentBalance = null,
            initialBalance = null,
            number = "12348712-347812-348729",
            expireDate = null,
            isValid = false,
        )
    }
}

/*
 * Draws a gift card's summary in Jetpack Compose. The summary has an icon row with a validity
 * mark, an optional current balance, the card number, and optional expiry and initial-cost lines.
 * GiftCardInfo builds the column from already formatted strings and skips each nullable part when
 * it is null. GiftCardInfoTablet places that same column inside a bordered, raised card with fixed
 * padding and a minimum width. The preview functions pass fixed sample values covering the valid
 * case, the invalid case, and each missing field.
 */
package com.evdano.mobile.payment_giftcard.giftcardapply.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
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

import com.evdano.feature_payment_giftcard.R
import com.evdano.mobile.posui.compose.getString
import com.evdano.mobile.posui.compose.theme.PosTheme
import com.evdano.mobile.posui.compose.theme.FormularFont

import java.util.Locale

/**
 * The caller's modifier goes only to the Surface, while the inner width and padding are fixed.
 * widthIn comes before padding, so the 322dp minimum includes the padding: 322 − 2 × 24 leaves at
 * least 274dp for content.
 */
@Composable
fun GiftCardInfoTablet(
    currentBalance: String?,
    initialCost: String?,
    number: String,
    expirationDate: String?,
    isValid: Boolean,
    modifier: Modifier = Modifier
) {
    // One shape serves as both the Surface outline and the border outline, so the 3dp corners
    // match on both.
    val shape = RoundedCornerShape(3.dp)

    Surface(
        modifier = modifier,
        shape = shape,
        border = BorderStroke(
            1.dp,
            PosTheme.colors.delimiter
        ),
        elevation = 8.dp
    ) {
        // The two padding calls touch different sides and add up, giving 24dp left and right, 20dp
        // on top and 24dp on the bottom.
        GiftCardInfo(
            currentBalance,
            initialCost,
            number,
            expirationDate,
            isValid,
            Modifier
                .widthIn(min = 322.dp)
                .padding(horizontal = 24.dp)
                .padding(top = 20.dp, bottom = 24.dp)
        )
    }
}

/**
 * The full-size themed box behind the card lets the 8dp elevation shadow and the delimiter border
 * show in the preview.
 */
@Preview(name = "GiftCardInfoTabletPreview", widthDp = 640, heightDp = 480)
@Composable
fun GiftCardInfoTabletPreview() {
    val currentBalance = "1000"
    val initialCost = "1500"
    val number = "1234567890-12345-67890"
    val expirationDate = "до 22.02.2027"
    val isValid = true

    Box(
        Modifier
            .fillMaxSize()
            .background(PosTheme.colors.background)
            .padding(24.dp)
    ) {
        GiftCardInfoTablet(currentBalance, initialCost, number, expirationDate, isValid)
    }
}

/**
 * These tags are the names a UI test must use to find each node. Renaming a constant changes the
 * tag the node carries.
 */
const val GIFT_CARD_INFO_TEXT_AND_ICONS_VIEW = "GiftCardInfo"

const val GIFT_CARD_INFO_TITLE_SUM = "GiftCardInfoTitleSum"
const val GIFT_CARD_INFO_SUM = "GiftCardInfoSum"
const val GIFT_CARD_INFO_NUMBER = "GiftCardInfoNumber"
const val GIFT_CARD_INFO_EXPIRATION = "GiftCardInfoExpiration"
const val GIFT_CARD_INFO_INITIAL_COST = "GiftCardInfoInitialCost"

/**
 * Children always keep the same order: icon row, balance, number, expiry, initial cost. A null
 * field removes its whole block, including the title and its top padding. isValid only picks the
 * status image and hides nothing.
 */
@Composable
fun GiftCardInfo(
    currentBalance: String?,
    initialCost: String?,
    number: String,
    expirationDate: String?,
    isValid: Boolean, modifier: Modifier = Modifier
) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Row(
            Modifier.testTag(GIFT_CARD_INFO_TEXT_AND_ICONS_VIEW),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription makes the icons decorative for accessibility services, so
            // validity is shown only by the image.
            Icon(
                painter = painterResource(R.drawable.ic_giftcard),
                contentDescription = null,
                modifier = Modifier.padding(vertical = 8.dp)
            )

            Text(
                text = getString(R.string.gift_card),
                modifier = Modifier.padding(start = 8.dp),
                style = PosTheme.types.bodyTextRegular
            )

            // The status mark uses Image rather than Icon so the drawable keeps its own colors.
            // Material's Icon tints with the content color by default.
            Image(
                painter = painterResource(
                    if (isValid) {
                        R.drawable.ic_status_check
                    } else {
                        R.drawable.ic_status_error
                    }
                ),
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp)
            )
        }

        // The title and the amount sit in the same let block, so a null balance drops both. The
        // number then follows the icon row with just its own 30dp top padding.
        currentBalance?.let { notNullBalance ->
            Text(
                text = getString(R.string.gift_card_current_balance).uppercase(Locale.ROOT),
                modifier = Modifier
                    .padding(top = 24.dp)
                    .testTag(GIFT_CARD_INFO_TITLE_SUM),
                style = TextStyle(
                    fontSize = 11.sp,
                    fontWeight = FontWeight(400),
                    color = PosTheme.colors.textSecondary,
                    fontFamily = FormularFont,
                    lineHeight = 14.sp
                )
            )

            Text(
                text = notNullBalance,
                modifier = Modifier
                    .padding(top = 2.dp)
                    .testTag(GIFT_CARD_INFO_SUM),
                style = PosTheme.types.h1
            )
        }

        // The number is non-null and always shown, so this line appears in every state, even when
        // all optional fields are null.
        Text(
            text = number,
            modifier = Modifier
                .padding(top = 30.dp)
                .testTag(GIFT_CARD_INFO_NUMBER),
            color = PosTheme.colors.textSecondary,
            style = PosTheme.types.smallText
        )

        // The date string is given unchanged as the only element of the argument array for the
        // expiry title resource.
        expirationDate?.let { notNullExpirationDate ->
            Text(
                text = getString(R.string.gift_card_expire_date_title, arrayOf(notNullExpirationDate)),
                modifier = Modifier
                    .padding(top = 4.dp)
                    .testTag(GIFT_CARD_INFO_EXPIRATION),
                color = PosTheme.colors.textSecondary,
                style = PosTheme.types.smallText
            )
        }

        // With the 4dp top padding, this line sits under the expiry line, or directly under the
        // number when the expiry is null.
        initialCost?.let { notNullInitialCost ->
            Text(
                text = getString(R.string.gift_card_initial_balance_title, arrayOf(notNullInitialCost)),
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
 * The valid case shows every field, with the check-mark status image.
 */
@Preview(name = "GiftCardInfoValidPreview", widthDp = 320, heightDp = 480)
@Composable
private fun GiftCardInfoValidPreview() {
    val currentBalance = "1500,00"
    val initialCost = "2000,00"
    val number = "12348712-347812-348729"
    val expirationDate = "25.06.2026"
    val isValid = true

    Box(
        Modifier
            .background(PosTheme.colors.background)
            .padding(24.dp)
    ) {
        GiftCardInfo(currentBalance, initialCost, number, expirationDate, isValid)
    }
}

/**
 * This uses the same values as the valid preview, with only isValid flipped, so the status image
 * is the only difference.
 */
@Preview(name = "GiftCardInfoInvalidPreview", widthDp = 320, heightDp = 480)
@Composable
private fun GiftCardInfoInvalidPreview() {
    val currentBalance = "1500,00"
    val initialCost = "2000,00"
    val number = "12348712-347812-348729"
    val expirationDate = "25.06.2026"
    val isValid = false

    Box(
        Modifier
            .background(PosTheme.colors.background)
            .padding(24.dp)
    ) {
        GiftCardInfo(currentBalance, initialCost, number, expirationDate, isValid)
    }
}

/**
 * With no balance, both the balance title and the amount disappear, and the number moves up under
 * the icon row.
 */
@Preview(name = "GiftCardInfoInvalidEmptyCurrentBalancePreview", widthDp = 320, heightDp = 480)
@Composable
private fun GiftCardInfoInvalidEmptyCurrentBalancePreview() {
    val currentBalance = null
    val initialCost = "2000,00"
    val number = "12348712-347812-348729"
    val expirationDate = "25.06.2026"
    val isValid = false

    Box(
        Modifier
            .background(PosTheme.colors.background)
            .padding(24.dp)
    ) {
        GiftCardInfo(currentBalance, initialCost, number, expirationDate, isValid)
    }
}

/**
 * With no expiry, the initial-cost line moves up to 4dp below the number.
 */
@Preview(name = "GiftCardInfoInvalidEmptyExpireDatePreview", widthDp = 320, heightDp = 480)
@Composable
private fun GiftCardInfoInvalidEmptyExpireDatePreview() {
    val currentBalance = "1500,00"
    val initialCost = "2000,00"
    val number = "12348712-347812-348729"
    val expirationDate = null
    val isValid = false

    Box(
        Modifier
            .background(PosTheme.colors.background)
            .padding(24.dp)
    ) {
        GiftCardInfo(currentBalance, initialCost, number, expirationDate, isValid)
    }
}

/**
 * With no initial cost, the column ends at the expiry line.
 */
@Preview(name = "GiftCardInfoInvalidEmptyInitialBalancePreview", widthDp = 320, heightDp = 480)
@Composable
private fun GiftCardInfoInvalidEmptyInitialBalancePreview() {
    val currentBalance = "1500,00"
    val initialCost = null
    val number = "12348712-347812-348729"
    val expirationDate = "25.06.2026"
    val isValid = false

    Box(
        Modifier
            .background(PosTheme.colors.background)
            .padding(24.dp)
    ) {
        GiftCardInfo(currentBalance, initialCost, number, expirationDate, isValid)
    }
}

/**
 * Every nullable field is null here, so only the icon row with the error mark and the number are
 * drawn.
 */
@Preview(name = "GiftCardInfoInvalidEmptyPreview", widthDp = 320, heightDp = 480)
@Composable
private fun GiftCardInfoInvalidEmptyPreview() {
    val currentBalance = null
    val initialCost = null
    val number = "12348712-347812-348729"
    val expirationDate = null
    val isValid = false

    Box(
        Modifier
            .background(PosTheme.colors.background)
            .padding(24.dp)
    ) {
        GiftCardInfo(currentBalance, initialCost, number, expirationDate, isValid)
    }
}

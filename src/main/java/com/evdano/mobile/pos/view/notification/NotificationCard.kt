/*
 * Draws a notification banner as a rounded card whose color follows the notification level and
 * whose layout depends on which button labels are set. NotificationCard picks the background and
 * applies it, with inner padding and a semantics property, after the caller's modifier. It then
 * hands off to one of three private layouts: text only, text beside one button, or text above two
 * equal-width buttons. All layouts share NotificationCardDescriptionWithIcon for the optional icon
 * and text, and every button goes through the private Button, which colors its label by the same
 * level.
 */
package com.evdano.mobile.pos.view.notification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.evdano.mobile.domain.NotificationLevel
import com.evdano.mobile.posui.compose.components.Spacer8
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Test tags let UI tests find the description and each button; the single-button layout reuses the
 * primary or secondary tag depending on which label was set.
 */
const val NOTIFICATION_CARD_DESCRIPTION_TEST_TAG = "NotificationCardDescription"
const val NOTIFICATION_CARD_PRIMARY_BUTTON_TEST_TAG = "NotificationCardPrimaryButton"
const val NOTIFICATION_CARD_SECONDARY_BUTTON_TEST_TAG = "NotificationCardSecondaryButton"
/**
 * Semantics key carrying the card's background Color, so tests can read the level color from the
 * semantics tree.
 */
val NotificationCardBackgroundColorKey = SemanticsPropertyKey<Color>("NotificationCardBackgroundColor")

// Exposes the card background color through semantics; it can only be set.
var SemanticsPropertyReceiver.notificationCardBackgroundColor: Color
    get() = throw UnsupportedOperationException("Property is write-only")
    set(value) = set(NotificationCardBackgroundColorKey, value)

/**
 * Both callbacks are always required, even though the no-button layout uses neither and the
 * one-button layout uses only one.
 */
@Composable
fun NotificationCard(
    notification: NotificationViewState,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This when has no else branch, so adding a NotificationLevel value will not compile until it
    // is handled here and in Button.
    val backgroundColor = when (notification.level) {
        NotificationLevel.INFO -> PosPalette.blue60
        NotificationLevel.WARNING -> PosTheme.colors.baseOrange
        NotificationLevel.ERROR -> PosTheme.colors.error
    }

    // Background is applied before padding, so the 12dp vertical and 16dp horizontal padding sits
    // inside the colored rounded shape, while anything in the caller's modifier applies outside
    // it.
    val modifierWithBackground = modifier
        .background(backgroundColor, RoundedCornerShape(3.dp))
        .padding(vertical = 12.dp, horizontal = 16.dp)
        .semantics {
            // Records the same color that was painted, so a test checking this property sees
            // exactly the level color chosen above.
            notificationCardBackgroundColor = backgroundColor
        }

    when {
        // Both labels present: description on top and two buttons side by side below it.
        notification.primaryButtonLabel != null && notification.secondaryButtonLabel != null ->
            NotificationCardTwoButtons(
                modifier = modifierWithBackground,
                description = notification.description,
                iconRes = notification.iconRes,
                level = notification.level,
                primaryLabel = notification.primaryButtonLabel,
                onPrimaryClick = onPrimaryButtonClick,
                secondaryLabel = notification.secondaryButtonLabel,
                onSecondaryClick = onSecondaryButtonClick,
            )
        // No labels: only the icon and description are shown.
        notification.primaryButtonLabel == null && notification.secondaryButtonLabel == null ->
            NotificationCardNoButtons(
                modifier = modifierWithBackground,
                description = notification.description,
                iconRes = notification.iconRes,
            )
        else -> {
            // Exactly one label is set here, because the two branches above cover both-set and
            // both-null. The primary label is checked first, so the `!!` on the secondary label
            // cannot fail. For example, if primary is null and secondary is "OK", the button shows
            // "OK", calls onSecondaryButtonClick and carries the secondary test tag.
            val (label, onClick, tag) = if (notification.primaryButtonLabel != null)
                Triple(notification.primaryButtonLabel, onPrimaryButtonClick, NOTIFICATION_CARD_PRIMARY_BUTTON_TEST_TAG)
            else
                Triple(notification.secondaryButtonLabel!!, onSecondaryButtonClick, NOTIFICATION_CARD_SECONDARY_BUTTON_TEST_TAG)

            NotificationCardOneButton(
                modifier = modifierWithBackground,
                description = notification.description,
                iconRes = notification.iconRes,
                label = label,
                tag = tag,
                level = notification.level,
                onClick = onClick,
            )
        }
    }
}

/**
 * RowScope is needed so the text can use weight. Every layout that calls this helper must place it
 * inside a Row.
 */
@Composable
private fun RowScope.NotificationCardDescriptionWithIcon(
    description: String,
    iconRes: Int?,
) {
    // With no icon, both the icon and its 8dp spacer are skipped, so the text starts at the card's
    // padded edge.
    if (iconRes != null) {
        Icon(
            painter = painterResource(iconRes),
            modifier = Modifier.size(24.dp),
            contentDescription = null,
            tint = PosPalette.white,
        )
        Spacer(modifier = Modifier.width(8.dp))
    }

    // A weight of 1f makes the text fill whatever width the icon and any button leave, so long
    // descriptions wrap instead of pushing the button out of view.
    Text(
        text = description,
        modifier = Modifier
            .weight(1f, fill = true)
            .testTag(NOTIFICATION_CARD_DESCRIPTION_TEST_TAG),
        color = PosPalette.white,
        style = PosTheme.types.smallText
    )
}

@Composable
private fun NotificationCardNoButtons(
    modifier: Modifier,
    description: String,
    iconRes: Int?,
) {
    // Vertical centering keeps the 24dp icon aligned with a single-line or wrapped description.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        NotificationCardDescriptionWithIcon(
            description = description,
            iconRes = iconRes,
        )
    }
}

@Composable
private fun NotificationCardOneButton(
    modifier: Modifier,
    description: String,
    iconRes: Int?,
    label: String,
    tag: String,
    level: NotificationLevel,
    onClick: () -> Unit
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        NotificationCardDescriptionWithIcon(
            description = description,
            iconRes = iconRes,
        )

        // Fixed 12dp gap between the description and the button; the button keeps its natural
        // width because only the text is weighted.
        Spacer(Modifier.size(12.dp))
        Button(
            onClick = onClick,
            text = label,
            level = level,
            tag = tag
        )
    }
}

@Composable
private fun NotificationCardTwoButtons(
    modifier: Modifier,
    description: String,
    iconRes: Int?,
    level: NotificationLevel,
    primaryLabel: String,
    onPrimaryClick: () -> Unit,
    secondaryLabel: String,
    onSecondaryClick: () -> Unit
) {
    // The stacked layout gives the two buttons the full card width instead of sharing a row with
    // the description.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // This Row exists because NotificationCardDescriptionWithIcon is a RowScope extension and
        // needs a row receiver.
        Row(verticalAlignment = Alignment.CenterVertically) {
            NotificationCardDescriptionWithIcon(
                description = description,
                iconRes = iconRes,
            )
        }

        Spacer8()

        // IntrinsicSize.Max sizes the row to its tallest child, and fillMaxHeight stretches each
        // button to that height. If one label wraps to two lines, the other button grows to match.
        // The equal weights split the width left after the 8dp gap in half.
        Row(
            modifier = Modifier.height(IntrinsicSize.Max),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Button(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                onClick = onPrimaryClick,
                text = primaryLabel,
                level = level,
                tag = NOTIFICATION_CARD_PRIMARY_BUTTON_TEST_TAG,
            )
            Button(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                onClick = onSecondaryClick,
                text = secondaryLabel,
                level = level,
                tag = NOTIFICATION_CARD_SECONDARY_BUTTON_TEST_TAG,
            )
        }
    }
}

/**
 * Draws a white rounded button whose label color is tied to the notification level.
 */
@Composable
private fun Button(
    onClick: () -> Unit,
    text: String,
    level: NotificationLevel,
    tag: String,
    modifier: Modifier = Modifier
) {
    // INFO and ERROR reuse the card's background color for the label, while WARNING uses a darker
    // orange-brown instead of the card's baseOrange.
    val textColor = when (level) {
        NotificationLevel.INFO -> PosPalette.blue60
        NotificationLevel.WARNING -> PosPalette.orangeBrown90
        NotificationLevel.ERROR -> PosTheme.colors.error
    }


    // Clip comes before background and clickable, so both the fill and the touch feedback stay
    // inside the rounded corners. Padding follows clickable, so the padded area also responds to
    // taps.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(3.dp))
            .background(PosPalette.white)
            .clickable(onClick = onClick)
            .padding(vertical = 6.dp, horizontal = 16.dp)
            .testTag(tag),
        contentAlignment = Alignment.Center
    ) {
        // Centered alignment keeps a label that wraps to several lines centered within the
        // stretched button.
        Text(
            text = text,
            color = textColor,
            textAlign = TextAlign.Center,
            style = PosTheme.types.smallText
        )
    }
}

@DefaultPreview
@Composable
private fun NotificationCardInfoPreview() = PosTheme {
}

@DefaultPreview
@Composable
private fun NotificationCardInfoIconPreview() = PosTheme {
}

@DefaultPreview
@Composable
private fun NotificationCardInfoIconLongDescriptionPreview() = PosTheme {
}

@DefaultPreview
@Composable
private fun NotificationCardInfoActionButtonPreview() = PosTheme {
}

@DefaultPreview
@Composable
private fun NotificationCardInfoActionButtonIconPreview() = PosTheme {
}

@DefaultPreview
@Composable
private fun NotificationCardInfoLongActionButtonPreview() = PosTheme {
}

@DefaultPreview
@Composable
private fun NotificationCardInfoWithHideButtonPreview() = PosTheme {
}

@DefaultPreview
@Composable
private fun NotificationCardInfoWithHideButtonIconPreview() = PosTheme {
}

@DefaultPreview
@Composable
private fun NotificationCardInfoLongActionButtonWithHideButtonPreview() = PosTheme {
}

@DefaultPreview
@Composable
private fun NotificationCardWarningPreview() = PosTheme {
}

@DefaultPreview
@Composable
private fun NotificationCardErrorPreview() = PosTheme {
}

@Preview("Samsung A53")
@Composable
private fun NotificationCardWarningSamsungA53Preview() = PosTheme {
}

@Preview("Samsung A53")
@Composable
private fun NotificationCardErrorSamsungA53Preview() = PosTheme {
}

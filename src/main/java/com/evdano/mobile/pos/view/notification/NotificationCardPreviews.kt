/*
 * Renders NotificationCard in the IDE preview under several fixed NotificationViewState
 * combinations, one per function. The combinations vary the level, whether an icon is set, whether
 * the primary and secondary labels are set, and the length of the description and labels. Each
 * call passes two empty lambdas after the state, so nothing happens on interaction. Most previews
 * pin the card to 350.dp so the wrapping of text can be compared across them; the last two use the
 * card's default modifier.
 */
package com.evdano.mobile.pos.view.notification

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.evdano.mobile.domain.NotificationLevel
import com.evdano.mobile.pos.R

/**
 * Baseline INFO card with no icon and both labels null; the other INFO previews change one or two
 * fields from this state.
 */
@Preview
@Composable
private fun infoPlain() {
    // The two empty lambdas fill the positional parameters that follow the state, so `modifier`
    // has to be passed by name to skip any parameters in between.
    NotificationCard(
            NotificationViewState(
                    level = NotificationLevel.INFO,
                    description = "Sample sample sample description",
                    iconRes = null,
                    primaryButtonLabel = null,
                    secondaryButtonLabel = null
            ),
            { },
            { },
            modifier = Modifier.width(350.dp)
    )
}

@Preview
@Composable
private fun infoWithIcon() {
    // The level is passed positionally here, unlike the named `level =` in the other previews.
    // Reordering the constructor's parameters would break this call but not the named ones.
    NotificationCard(
            NotificationViewState(
                    NotificationLevel.INFO,
                    iconRes = R.drawable.ic_info,
                    description = "Sample sample sample description",
                    primaryButtonLabel = null,
                    secondaryButtonLabel = null
            ),
            { },
            { },
            modifier = Modifier.width(350.dp)
    )
}

@Preview
@Composable
private fun infoLongDescriptionWithIcon() {
    // Same state as infoWithIcon but with a longer description, so wrapping beside the icon can be
    // checked at the same 350.dp width.
    NotificationCard(
            NotificationViewState(
                    NotificationLevel.INFO,
                    iconRes = R.drawable.ic_info,
                    description = "Sample sample sample description sample sample description",
                    primaryButtonLabel = null,
                    secondaryButtonLabel = null
            ),
            { },
            { },
            modifier = Modifier.width(350.dp)
    )
}

/**
 * Only `primaryButtonLabel` is set, giving a single-button card to compare against infoPlain.
 */
@Preview
@Composable
private fun infoWithAction() {
    NotificationCard(
            NotificationViewState(
                    level = NotificationLevel.INFO,
                    description = "Sample sample sample description",
                    iconRes = null,
                    primaryButtonLabel = "Action",
                    secondaryButtonLabel = null
            ),
            { },
            { },
            modifier = Modifier.width(350.dp)
    )
}

@Preview
@Composable
private fun infoWithIconAndAction() {
    NotificationCard(
            NotificationViewState(
                    level = NotificationLevel.INFO,
                    description = "Sample sample sample description",
                    primaryButtonLabel = "Action",
                    iconRes = R.drawable.ic_info,
                    secondaryButtonLabel = null
            ),
            { },
            { },
            modifier = Modifier.width(350.dp)
    )
}

/**
 * The primary label is longer than "Action" and there is no secondary label, which shows the
 * single-button layout with more text.
 */
@Preview
@Composable
private fun infoWithLongAction() {
    NotificationCard(
            NotificationViewState(
                    level = NotificationLevel.INFO,
                    description = "Sample sample sample description",
                    iconRes = null,
                    primaryButtonLabel = "Action long text",
                    secondaryButtonLabel = null
            ),
            { },
            { },
            modifier = Modifier.width(350.dp)
    )
}

/**
 * Both labels are set and there is no icon, so the two-button layout is shown without an icon
 * taking width.
 */
@Preview
@Composable
private fun infoWithActionAndHide() {
    NotificationCard(
            NotificationViewState(
                    level = NotificationLevel.INFO,
                    description = "Sample sample sample description",
                    iconRes = null,
                    primaryButtonLabel = "Action",
                    secondaryButtonLabel = "Hide"
            ),
            { },
            { },
            modifier = Modifier.width(350.dp)
    )
}

@Preview
@Composable
private fun infoWithIconActionAndHide() {
    NotificationCard(
            NotificationViewState(
                    level = NotificationLevel.INFO,
                    description = "Sample sample sample description",
                    primaryButtonLabel = "Action",
                    secondaryButtonLabel = "Hide",
                    iconRes = R.drawable.ic_info
            ),
            { },
            { },
            modifier = Modifier.width(350.dp)
    )
}

/**
 * Combines the longest primary label in this file with "Hide", showing how two labels of unequal
 * length lay out within 350.dp.
 */
@Preview
@Composable
private fun infoWithVeryLongAction() {
    NotificationCard(
            NotificationViewState(
                    level = NotificationLevel.INFO,
                    description = "Sample sample sample description",
                    iconRes = null,
                    primaryButtonLabel = "Action very long text",
                    secondaryButtonLabel = "Hide"
            ),
            { },
            { },
            modifier = Modifier.width(350.dp)
    )
}

/**
 * Same content as infoWithAction with only the level changed, so any visual difference comes from
 * the WARNING level.
 */
@Preview
@Composable
private fun warningWithAction() {
    NotificationCard(
            NotificationViewState(
                    level = NotificationLevel.WARNING,
                    description = "Sample sample sample description",
                    iconRes = null,
                    primaryButtonLabel = "Action",
                    secondaryButtonLabel = null
            ),
            { },
            { },
            modifier = Modifier.width(350.dp)
    )
}

/**
 * Same content as infoWithAction with only the level changed to ERROR.
 */
@Preview
@Composable
private fun errorWithAction() {
    NotificationCard(
            NotificationViewState(
                    level = NotificationLevel.ERROR,
                    description = "Sample sample sample description",
                    iconRes = null,
                    primaryButtonLabel = "Action",
                    secondaryButtonLabel = null
            ),
            { },
            { },
            modifier = Modifier.width(350.dp)
    )
}

/**
 * Cyrillic text with no modifier, so the card's default modifier applies instead of the fixed
 * 350.dp width used above.
 */
@Preview
@Composable
private fun warningRussian() {
    NotificationCard(
            NotificationViewState(
                    level = NotificationLevel.WARNING,
                    description = "Срочно обновите кассу",
                    iconRes = null,
                    primaryButtonLabel = "Обновить",
                    secondaryButtonLabel = null,
            ),
            { },
            { },
    )
}

/**
 * Same as warningRussian except for the ERROR level.
 */
@Preview
@Composable
private fun errorRussian() {
    NotificationCard(
            NotificationViewState(
                    level = NotificationLevel.ERROR,
                    description = "Срочно обновите кассу",
                    iconRes = null,
                    primaryButtonLabel = "Обновить",
                    secondaryButtonLabel = null,
            ),
            { },
            { },
    )
}

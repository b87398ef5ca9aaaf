/*
 * Renders an outlined secondary button in the POS theme and registers storybook previews of it.
 * PosSecondaryButton wraps a Material Button, tracks pressed state through its own interaction
 * source to swap the background, and derives one color that it uses for the outline, the icon tint
 * and the label. SecondaryButtonSample maps three flags onto the button's parameters, and each
 * annotated preview calls it with one combination. The "Danger Button" entries are the same button
 * with the theme's error color as its border.
 */
package com.evdano.mobile.posui.compose.components.buttons

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evdano.mobile.posui.R
import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.storybookInstanceSize
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.theme.PosTheme

@Composable
fun PosSecondaryButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    borderColor: Color = PosTheme.colors.primaryAction,
    textStyle: TextStyle = PosTheme.types.buttonText,
    @DrawableRes icon: Int? = null,
    verticalPadding: Dp = 6.dp
) {

    // Remembered so the same source survives recomposition. Button reports presses to this
    // instance, which is what collectIsPressedAsState observes; a fresh instance on each
    // recomposition would drop the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()

    // Covers only the enabled look; the disabled background is supplied separately as
    // disabledBackgroundColor below.
    val background = if (pressed) PosTheme.colors.backgroundPressed else PosTheme.colors.background
    // One color drives border, icon tint and text, so they always match. When disabled,
    // borderColor is ignored: a danger button with enabled = false shows the theme border color,
    // not error.
    val border = if (enabled) borderColor else PosTheme.colors.border

    NoRippleContainer {
        // Every elevation is zero, so the button stays flat in all states. Horizontal padding is
        // fixed at 16dp, while vertical padding comes from verticalPadding (6dp by default).
        Button(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            interactionSource = interactionSource,
            elevation = ButtonDefaults.elevation(defaultElevation = 0.dp, pressedElevation = 0.dp, disabledElevation = 0.dp, hoveredElevation = 0.dp, focusedElevation = 0.dp),
            shape = RoundedCornerShape(3.dp),
            border = BorderStroke(1.dp, border),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = background,
                disabledBackgroundColor = PosTheme.colors.backgroundDisabledInput
            ),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = verticalPadding)
        ) {
            // The icon is optional and decorative, so its contentDescription is null and the text
            // carries the meaning. The 8dp end padding separates it from the label.
            if (icon != null) {
                Icon(painter = painterResource(id = icon), modifier = Modifier.padding(end = 8.dp), contentDescription = null, tint = border)
            }
            Text(text = text, style = textStyle, color = border)
        }
    }
}

/**
 * Fixes the label and the storybook size so that only the three flags differ between previews.
 * isDanger switches the border to the theme's error color, and withIcon supplies the barcode
 * drawable.
 */
@Composable
private fun SecondaryButtonSample(
    enabled: Boolean = true,
    withIcon: Boolean = false,
    isDanger: Boolean = false,
) {
    PosTheme {
        PosSecondaryButton(
            onClick = {},
            text = "Sample",
            modifier = storybookInstanceSize,
            enabled = enabled,
            borderColor = if (isDanger) PosTheme.colors.error else PosTheme.colors.primaryAction,
            icon = if (withIcon) R.drawable.ic_barcode else null
        )
    }
}

/**
 * Entries sharing a name are grouped as variants of one component, and state tags distinguish
 * them; WITH_ICON is combined with DEFAULT or DISABLED.
 */
@Storybook(
    group = StorybookGroup.BUTTONS,
    name = "Secondary Button",
    state = [StorybookStateTag.DEFAULT],
)
@Composable private fun SecondaryButtonPreview() {
    SecondaryButtonSample()
}

@Storybook(
    group = StorybookGroup.BUTTONS,
    name = "Secondary Button",
    state = [StorybookStateTag.DEFAULT, StorybookStateTag.WITH_ICON],
)
@Composable private fun SecondaryButtonIconPreview() {
    SecondaryButtonSample(withIcon = true)
}

@Storybook(
    group = StorybookGroup.BUTTONS,
    name = "Secondary Button",
    state = [StorybookStateTag.DISABLED],
)
@Composable private fun SecondaryButtonDisabledPreview() {
    SecondaryButtonSample(enabled = false)
}

@Storybook(
    group = StorybookGroup.BUTTONS,
    name = "Secondary Button",
    state = [StorybookStateTag.DISABLED, StorybookStateTag.WITH_ICON],
)
@Composable private fun SecondaryButtonIconDisabledPreview() {
    SecondaryButtonSample(enabled = false, withIcon = true)
}

/**
 * Danger variants reuse the secondary sample with isDanger = true and mirror the same four state
 * combinations.
 */
@Storybook(
    group = StorybookGroup.BUTTONS,
    name = "Danger Button",
    state = [StorybookStateTag.DEFAULT],
)
@Composable private fun DangerButtonPreview() {
    SecondaryButtonSample(isDanger = true)
}

@Storybook(
    group = StorybookGroup.BUTTONS,
    name = "Danger Button",
    state = [StorybookStateTag.DEFAULT, StorybookStateTag.WITH_ICON],
)
@Composable private fun DangerButtonIconPreview() {
    SecondaryButtonSample(withIcon = true, isDanger = true)
}

@Storybook(
    group = StorybookGroup.BUTTONS,
    name = "Danger Button",
    state = [StorybookStateTag.DISABLED],
)
@Composable private fun DangerButtonDisabledPreview() {
    SecondaryButtonSample(enabled = false, isDanger = true)
}

@Storybook(
    group = StorybookGroup.BUTTONS,
    name = "Danger Button",
    state = [StorybookStateTag.DISABLED, StorybookStateTag.WITH_ICON],
)
@Composable private fun DangerButtonIconDisabledPreview() {
    SecondaryButtonSample(enabled = false, withIcon = true, isDanger = true)
}

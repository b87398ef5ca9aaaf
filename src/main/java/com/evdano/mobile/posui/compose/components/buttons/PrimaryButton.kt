/*
 * Draws a flat, filled button with centered white text whose background switches to a fixed color
 * while it is pressed. A remembered interaction source is passed to the inner Button, and the
 * pressed state it reports drives the color choice on each recomposition. Two storybook previews
 * show the enabled and disabled states.
 */
package com.evdano.mobile.posui.compose.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * A primary, interactable button.
 *
 * @param onClick Click action handler.
 * @param modifier Modifier to apply to this layout node.
 * @param enabled Controls the enabled state of the button.
 * @param title Text displayed on the button.
 * @param style A style of a displayed text value.
 * @param height y-axis padding between text and text container.
 *
 * @see Button
 */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    style: TextStyle = PosTheme.types.buttonText,
    height: Dp = 6.dp,
) {
    // remember keeps one source across recompositions; a new source on each pass would lose track
    // of the press, and the color would never switch.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // isPressed changes on finger down and on release, which recomposes this block: while pressed
    // the fixed color is used, and otherwise the theme's primaryAction color.
    val colors = if (isPressed) {
        Color(0xFF1B92CA)
    } else {
        PosTheme.colors.primaryAction
    }

    // prevents animations inside inner Button component
    NoRippleContainer {
        // Every elevation is zero and the border is null, so the button stays flat in all states.
        // The height argument sets only the vertical padding: the default gives 6dp above and
        // below the title, with a fixed 16dp on each side.
        Button(
            interactionSource = interactionSource,
            modifier = modifier,
            elevation = ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
                hoveredElevation = 0.dp,
                focusedElevation = 0.dp
            ),
            border = null,
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colors,
                disabledBackgroundColor = PosPalette.black,
            ),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = height),
            onClick = onClick,
            enabled = enabled,
            shape = RoundedCornerShape(3.dp),
        ) {
            // Setting the color here overrides the content color from buttonColors, so the text
            // stays white on the black disabled background.
            Text(
                text = title,
                style = style,
                color = PosPalette.white,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Both previews share one storybook name and differ only by their state tag.
 */
@Storybook(group = StorybookGroup.BUTTONS, name = "Primary Button", state = [StorybookStateTag.DEFAULT])
@Composable
private fun PrimaryButtonPreview() {
    PosTheme {
        PrimaryButton(
            onClick = {},
            title = "button title",
        )
    }
}

@Storybook(group = StorybookGroup.BUTTONS, name = "Primary Button", state = [StorybookStateTag.DISABLED])
@Composable
private fun PrimaryButtonDisabledPreview() {
    PosTheme {
        PrimaryButton(
            onClick = {},
            title = "disabled button title",
            enabled = false,
        )
    }
}

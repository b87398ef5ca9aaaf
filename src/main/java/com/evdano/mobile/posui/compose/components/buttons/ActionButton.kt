/*
 * Renders an uppercase text button whose background switches to the delimiter colour while it is
 * held down and is transparent otherwise. The function creates its own interaction source, reads
 * the pressed state from it, and passes that same source to the TextButton inside
 * NoRippleContainer, so the colour follows that button's touches.
 */
package com.evdano.mobile.posui.compose.components.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.theme.PosTheme

@Composable
fun PosActionButton(
    text: String,
    testTag: String,
    onClick: () -> Unit,
) {
    // remember keeps one source across recompositions; a fresh one each time would drop the press
    // being tracked.
    val interactionSource = remember { MutableInteractionSource() }
    // Being State, a press or release recomposes this function and recomputes the colour.
    val pressed by interactionSource.collectIsPressedAsState()
    val backgroundColor = if (pressed) {
        PosTheme.colors.delimiter
    } else {
        Color.Transparent
    }
    NoRippleContainer {
        // Passing interactionSource here ties pressed to this button; only the background colour
        // is overridden.
        TextButton(
            onClick = onClick,
            interactionSource = interactionSource,
            colors = ButtonDefaults.textButtonColors(
                backgroundColor = backgroundColor,
            )
        ) {
            // The label is uppercased, so "Action Button" shows as "ACTION BUTTON"; the test tag
            // sits on the text, not the button.
            Text(
                text = text.uppercase(),
                modifier = Modifier.testTag(testTag),
                color = PosTheme.colors.primaryAction,
                style = PosTheme.types.smallText,
            )
        }
    }
}

@Storybook(
    group = StorybookGroup.BUTTONS,
    name = "Action Button",
    showBounds = true,
    state = [StorybookStateTag.DEFAULT]
)
@Suppress("unused")
@Composable
private fun PosActionButtonPreview() = PosTheme {
    PosActionButton(
        text = "Action Button",
        testTag = "PosActionButton",
        onClick = {}
    )
}

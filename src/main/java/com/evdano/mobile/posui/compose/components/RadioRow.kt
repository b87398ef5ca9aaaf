/*
 * RadioRow draws a full-width row with a radio indicator, a fixed gap and a text label, with the
 * whole row acting as one selectable radio control that reports taps through onClick.
 * RadioRowSample wraps it in PosTheme with theme text style and color, and two Storybook previews
 * render it selected and not selected.
 */
package com.evdano.mobile.posui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.theme.PosTheme

const val RADIO_ROW_BUTTON_TAG = "RadioRowButtonTag"

/**
 * buttonTestTag goes on the whole Row, not on the RadioButton, so tests tapping that tag hit the
 * full clickable area.
 */
@Composable
fun RadioRow(
    selected: Boolean,
    text: String,
    textStyle: TextStyle,
    color: Color,
    buttonTestTag: String = RADIO_ROW_BUTTON_TAG,
    textTestTag: String,
    onClick: () -> Unit
) {
    Row(
        Modifier
            .testTag(buttonTestTag)
            .fillMaxWidth()
            .selectable(
                selected = selected,
                onClick = onClick,
                role = Role.RadioButton
            )
            .padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One color for both states means the indicator differs only by its filled center, not by
        // hue.
        val radioButtonColors = RadioButtonDefaults.colors(
            selectedColor = color,
            unselectedColor = color
        )
        RadioButton(
            selected = selected,
            onClick = null,
            colors = radioButtonColors
        )

        Spacer(Modifier.width(14.dp))

        Text(
            text = text,
            style = textStyle,
            modifier = Modifier.testTag(textTestTag)
        )
    }
}

@Composable
private fun RadioRowSample(
    selected: Boolean,
    text: String,
) {
    PosTheme {
        RadioRow(
            selected,
            text,
            PosTheme.types.bodyTextRegular,
            PosTheme.colors.primaryAction,
            textTestTag = "",
            onClick = {},
        )
    }
}

@Storybook(
    group = StorybookGroup.ROWS,
    name = "Radio Row",
    state = [StorybookStateTag.SELECTED],
    showBounds = true,
)
@Composable
private fun RadioRowSelectedPreview() {
    // Both previews share the same name and group, told apart only by their state tag.
    RadioRowSample(selected = true, text = "Наличными")
}

@Storybook(
    group = StorybookGroup.ROWS,
    name = "Radio Row",
    state = [StorybookStateTag.NOT_SELECTED],
    showBounds = true,
)
@Composable
private fun RadioRowNotSelectedPreview() {
    RadioRowSample(selected = false, text = "Картой")
}

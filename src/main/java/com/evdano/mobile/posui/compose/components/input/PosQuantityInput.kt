/*
 * Shows a quantity text field between a decrement and an increment button, all in one row. The
 * caller owns the quantity: the field shows `value`, and each edit reaches `onValueChange` only
 * after non-numeric characters are stripped. The buttons only forward clicks, so any arithmetic
 * happens in the caller's callbacks. Focus is read from a shared interaction source and changes
 * the colour of the field's top and bottom lines. The Storybook previews show the default, fully
 * disabled and single-button-disabled states.
 */
package com.evdano.mobile.posui.compose.components.input

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.evdano.mobile.posui.R
import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.theme.PosPalette
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * Test tags for locating the field and each button in UI tests; they are applied in
 * `PosQuantityInput`.
 */
const val POS_QUANTITY_INPUT_TAG = "PosQuantityInput"
const val POS_QUANTITY_INC_TAG = "PosQuantityIncButton"
const val POS_QUANTITY_DEC_TAG = "PosQuantityDecButton"

@Storybook(
    group = StorybookGroup.INPUTS,
    name = "PosQuantityInput",
    state = [StorybookStateTag.DEFAULT]
)
@Composable
private fun PosQuantityInputEnabledPreview() {
    PosTheme {
        PosQuantityInput(
            value = "123,45",
            onValueChange = {},
            onDecClick = {},
            onIncClick = {}
        )
    }
}

@Storybook(
    group = StorybookGroup.INPUTS,
    name = "PosQuantityInput",
    state = [StorybookStateTag.DISABLED]
)
@Composable
private fun PosQuantityInputDisabledPreview() {
    PosTheme {
        PosQuantityInput(
            value = "123,45",
            enabled = false,
            onValueChange = {},
            onDecClick = {},
            onIncClick = {}
        )
    }
}

@Storybook(
    group = StorybookGroup.INPUTS,
    name = "PosQuantityInput",
    state = [StorybookStateTag.DEC_DISABLED]
)
@Composable
private fun PosQuantityInputDecDisabledPreview() {
    PosTheme {
        // Disabling the decrement button comes only from `decEnabled`, not from the value; "0,00"
        // just pairs a plausible value with that state.
        PosQuantityInput(
            value = "0,00",
            decEnabled = false,
            onValueChange = {},
            onDecClick = {},
            onIncClick = {}
        )
    }
}

@Storybook(
    group = StorybookGroup.INPUTS,
    name = "PosQuantityInput",
    state = [StorybookStateTag.INC_DISABLED]
)
@Composable
private fun PosQuantityInputIncDisabledPreview() {
    PosTheme {
        PosQuantityInput(
            value = "12,00",
            incEnabled = false,
            onValueChange = {},
            onDecClick = {},
            onIncClick = {}
        )
    }
}

/**
 * Quantity input.
 *
 * @param value current quantity
 * @param onValueChange called on quantity change
 * @param modifier modifier
 * @param enabled true if enabled
 * @param decEnabled true if enabled
 * @param incEnabled true if enabled
 * @param onDecClick called on quantity decrement
 * @param onIncClick called on quantity increment
 */
@Composable
fun PosQuantityInput(
    value: String,
    onValueChange: (String) -> Unit,
    onDecClick: () -> Unit,
    onIncClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    decEnabled: Boolean = true,
    incEnabled: Boolean = true
) {
    // The field uses `weight(1f)`, so it takes whatever width is left after the two fixed 56dp
    // buttons.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The global `enabled` overrides the per-button flag: with `enabled = false` and
        // `decEnabled = true`, the button is still disabled.
        QuantityButton(
            icon = R.drawable.ic_subtract,
            onClick = onDecClick,
            enabled = enabled && decEnabled,
            shape = RoundedCornerShape(3.dp, 0.dp, 0.dp, 3.dp),
            modifier = Modifier.testTag(POS_QUANTITY_DEC_TAG)
        )
        // This source is passed to `BasicTextField` below. Collecting its focus state here lets
        // the line colour react to focus.
        val interactionSource = remember { MutableInteractionSource() }
        val isFocused by interactionSource.collectIsFocusedAsState()
        // `Color.Unspecified` in the style's `copy` keeps the colour already set in `inputText`.
        val textColor = if (enabled) Color.Unspecified else PosTheme.colors.textSecondary
        val lineColor = if (isFocused) PosTheme.colors.primaryAction else PosTheme.colors.border
        val background =
            if (enabled) Color.Unspecified else PosTheme.colors.backgroundDisabledInput
        // This is keyed on `lineColor`, so the draw lambda is rebuilt only when focus changes the
        // colour. Only the top and bottom edges are drawn; the buttons close the sides.
        val drawLines: DrawScope.() -> Unit = remember(lineColor) {
            {
                val thickness = 1.dp.toPx()
                // A stroke is centred on its coordinate, so a line at y = 0 would be half outside
                // the box. With thickness 2px, drawing at y = 1 covers 0 to 2px.
                val offset = thickness / 2f
                drawLine(
                    color = lineColor,
                    start = Offset(0f, offset),
                    end = Offset(size.width, offset),
                    strokeWidth = thickness
                )
                drawLine(
                    color = lineColor,
                    start = Offset(0f, size.height - offset),
                    end = Offset(size.width, size.height - offset),
                    strokeWidth = thickness
                )
            }
        }
        // This filter keeps only characters listed in the string, checking each one alone but not
        // their order or count. For example, "1a2,5-" becomes "12,5" and "1,2,3" passes unchanged.
        // An empty string is forwarded as empty. It is keyed on `onValueChange`, so a new callback
        // is always the one that gets called.
        val filterFlow: (String) -> Unit = remember(onValueChange) {
            { data ->
                val result = buildString {
                    data.forEach { char ->
                        if (char in "0123456789.,") {
                            append(char)
                        }
                    }
                }
                onValueChange(result)
            }
        }
        // `background` and `drawBehind` come before `padding`, so they fill the whole 44dp box
        // while the padding only insets the text.
        BasicTextField(
            modifier = Modifier
                .testTag(POS_QUANTITY_INPUT_TAG)
                .weight(1f)
                .height(44.dp)
                .background(background)
                .drawBehind(drawLines)
                .padding(horizontal = 16.dp, vertical = 6.dp),
            enabled = enabled,
            value = value,
            textStyle = PosTheme.types.inputText.copy(
                color = textColor,
                textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            singleLine = true,
            onValueChange = filterFlow,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(PosTheme.colors.primaryAction)
        )
        // This mirrors the decrement button, rounding only the right corners.
        QuantityButton(
            icon = R.drawable.ic_add,
            onClick = onIncClick,
            enabled = enabled && incEnabled,
            shape = RoundedCornerShape(0.dp, 3.dp, 3.dp, 0.dp),
            modifier = Modifier.testTag(POS_QUANTITY_INC_TAG)
        )
    }
}

/**
 * Draws an icon as a fixed 56×44dp tappable button with a ripple. Clicks reach `onClick` only
 * while `enabled` is true.
 */
@Composable
private fun QuantityButton(
    @DrawableRes icon: Int,
    onClick: () -> Unit,
    enabled: Boolean,
    shape: Shape,
    modifier: Modifier = Modifier
) {
    val iconColor =if (enabled) PosPalette.white else PosTheme.colors.border
    // The filled blue background marks an enabled button. Disabled buttons share the field's
    // disabled background, and the icon is tinted in the border colour.
    val background =if (enabled) PosPalette.blue60 else PosTheme.colors.backgroundDisabledInput
    val border =if (enabled) Color.Unspecified else PosTheme.colors.border
    // `clip` comes before `clickable`, so the ripple stays inside the rounded shape instead of
    // filling the rectangle.
    Icon(
        painter = painterResource(id = icon),
        contentDescription = null,
        modifier = modifier
            .size(width = 56.dp, height = 44.dp)
            .background(background, shape = shape)
            .clip(shape)
            .border(1.dp, border, shape)
            .clickable(
                enabled = enabled,
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true),
                onClick = onClick
            ),
        tint = iconColor
    )
}

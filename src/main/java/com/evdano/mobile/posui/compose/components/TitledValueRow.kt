/*
 * Places a title and its value in one Row, pushed to the two edges and top-aligned so that a
 * wrapped value starts level with the title.
 */
package com.evdano.mobile.posui.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * A title on the left and its value on the right of one row. The title keeps one line unless
 * [allowTitleWordWrap]; the value wraps. [isSelectableText] lets the value be copied.
 */
@Composable
fun TitledValueRow(
    title: String,
    value: String,
    modifier: Modifier = Modifier,
    allowTitleWordWrap: Boolean = false,
    isSelectableText: Boolean = false,
    monospace: Boolean = false,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // The unweighted value is measured first, and the title gets the width left over: all of
        // it only when wrapping is allowed, otherwise just what it needs up to that width.
        Text(
            text = title,
            style = PosTheme.types.bodyTextSecondary,
            maxLines = if (allowTitleWordWrap) Int.MAX_VALUE else 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f, fill = allowTitleWordWrap),
        )
        // The value Text is built once as a lambda so the same content can be placed inside or
        // outside the SelectionContainer.
        val valueText = @Composable {
            // Monospace changes only the font family of the primary style.
            Text(
                text = value,
                style = if (monospace) PosTheme.types.bodyTextPrimary.copy(fontFamily = FontFamily.Monospace)
                else PosTheme.types.bodyTextPrimary,
                textAlign = TextAlign.End,
                modifier = Modifier.padding(start = 16.dp),
            )
        }
        if (isSelectableText) SelectionContainer { valueText() } else valueText()
    }
}

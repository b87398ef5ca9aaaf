/*
 * Draws a thin horizontal divider filled with the theme's delimiter colour and sized by the
 * caller's modifier, with a storybook entry in the rows group.
 */
package com.evdano.mobile.posui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdano.mobile.posui.compose.storybook.Storybook
import com.evdano.mobile.posui.compose.storybook.StorybookGroup
import com.evdano.mobile.posui.compose.storybook.StorybookStateTag
import com.evdano.mobile.posui.compose.theme.PosTheme

/**
 * The modifier has no default, so every caller must pass one; the fixed height and the fill are
 * chained after it.
 */
@Composable
fun Delimiter(modifier: Modifier) = Box(
    modifier = modifier
        .height(0.5.dp)
        .background(PosTheme.colors.delimiter)
)

@Storybook(name = "Delimiter", group = StorybookGroup.ROWS, state = [StorybookStateTag.DEFAULT])
@Composable
private fun DelimiterPreview() {
    PosTheme {

    }
}

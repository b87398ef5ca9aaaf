/*
 * Two previews of TitledValueRow at a fixed 200dp width, the second with a longer title and
 * allowTitleWordWrap set to true.
 */
package com.evdano.mobile.posui.compose.components.ComposableSingletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdano.mobile.posui.compose.components.TitledValueRow
import com.evdano.mobile.posui.compose.theme.PosPalette

val titledValueRowPreview = @Composable {
    // Width is applied first, so the 200dp includes the 16dp padding on each side, leaving 168dp
    // for title and value; background before padding paints that padding white.
    TitledValueRow(
        title = "Title",
        value = "Value Value Value",
        modifier = (Modifier)
            .width(200.dp)
            .background(PosPalette.white)
            .padding(
                horizontal = 16.dp,
            )
    )
}

val titledValueRowLongTitlePreview = @Composable {
    // Only this preview passes allowTitleWordWrap; the first one relies on its default value.
    TitledValueRow(
        title = "Title Title Title",
        value = "Value Value Value",
        modifier = (Modifier)
            .width(200.dp)
            .background(PosPalette.white)
            .padding(
                horizontal = 16.dp,
            ),
        allowTitleWordWrap = true
    )
}

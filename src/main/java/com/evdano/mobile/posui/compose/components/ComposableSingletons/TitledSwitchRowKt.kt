/*
 * Previews TitledSwitchRow switched on with an empty change callback, drawn on a white background
 * with horizontal padding.
 */
package com.evdano.mobile.posui.compose.components.ComposableSingletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdano.mobile.posui.compose.components.TitledSwitchRow
import com.evdano.mobile.posui.compose.theme.PosPalette

val titledSwitchRowPreview = @Composable {
    // Background comes before padding in the chain, so the 16dp horizontal padding is painted
    // white too; swapping them would leave the padding area without the white fill.
    TitledSwitchRow(
        title = "Title",
        isChecked = true,
        onCheckedChange = {},
        modifier = (Modifier)
            .background(PosPalette.white)
            .padding(
                horizontal = 16.dp,
            )
    )
}

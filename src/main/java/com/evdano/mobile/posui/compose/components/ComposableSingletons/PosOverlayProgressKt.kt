/*
 * Offers two previews. The first draws a spinner directly inside a themed box and does not call
 * PosOverlayProgress. The second calls PosOverlayProgress from a lambda that takes padding.
 */
package com.evdano.mobile.posui.compose.components.ComposableSingletons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.evdano.mobile.posui.compose.components.PosOverlayProgress
import com.evdano.mobile.posui.compose.theme.PosTheme

val posOverlayProgressPreview = @Composable {
    // The 100dp square box takes PosTheme.colors.background and centres its content, so the 47dp
    // indicator leaves (100 - 47) / 2 = 26.5dp on each side.
    Box(
        modifier = Modifier
            .size(100.dp)
            .background(
                color = PosTheme.colors.background
            ),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(47.dp),
            color = PosTheme.colors.primaryAction
        )
    }
}

/**
 * Typed as (PaddingValues) -> Unit so it fits where content receives padding, but the padding is
 * discarded.
 */
val posOverlayProgressPaddingPreview = @Composable { _: PaddingValues ->
    PosOverlayProgress()
}

/*
 * Previews PosProgress once with no progress argument, using its default, and once with progress
 * fixed at 0.65f.
 */
package com.evdano.mobile.posui.compose.components.ComposableSingletons

import androidx.compose.runtime.Composable
import com.evdano.mobile.posui.compose.components.PosProgress

val posProgressIndeterminatePreview = @Composable {
    PosProgress()
}

val posProgressValuePreview = @Composable {
    PosProgress(progress = 0.65f)
}

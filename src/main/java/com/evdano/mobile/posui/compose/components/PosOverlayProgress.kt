/*
 * Shows a modal dialog with empty content that ignores back presses and outside taps, so it blocks
 * input until the caller stops composing it.
 */
package com.evdano.mobile.posui.compose.components

import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun PosOverlayProgress() {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {}
}

@Composable
private fun PosOverlyProgressPreview() {
    Scaffold {

    }
}

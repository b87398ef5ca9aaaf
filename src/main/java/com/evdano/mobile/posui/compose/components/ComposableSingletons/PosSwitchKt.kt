/*
 * Previews PosSwitch checked and unchecked; because checked is a literal and onCheckedChange is
 * empty, neither preview can toggle.
 */
package com.evdano.mobile.posui.compose.components.ComposableSingletons

import androidx.compose.runtime.Composable
import com.evdano.mobile.posui.compose.components.PosSwitch

val posSwitchOnPreview = @Composable {
    PosSwitch(
        checked = true,
        onCheckedChange = {}
    )
}

val posSwitchOffPreview = @Composable {
    PosSwitch(
        checked = false,
        onCheckedChange = {}
    )
}

/*
 * Gives composables the current types and colors, read from the composition locals that the
 * PosTheme function provides.
 */
package com.evdano.mobile.posui.compose.theme

import androidx.compose.runtime.Composable

object PosTheme {
    val types: PosTypes
        @Composable
        get() = LocalPosTypes.current

    val colors: PosColors
        @Composable
        get() = LocalPosColors.current
}

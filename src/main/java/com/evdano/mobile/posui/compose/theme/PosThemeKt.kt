/*
 * Picks colors by system dark mode and types by form factor, then provides both as composition
 * locals around MaterialTheme for PosTheme.colors and PosTheme.types to read.
 */
package com.evdano.mobile.posui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import com.evdano.mobile.posui.compose.isTablet

/**
 * These defaults apply only outside any PosTheme call; because the locals are static, a changed
 * value recomposes everything under the provider.
 */
val LocalPosColors = staticCompositionLocalOf { lightPosColors }
val LocalPosTypes = staticCompositionLocalOf { phonePosTypes(lightPosColors) }

@Composable
fun PosTheme(
    block: @Composable () -> Unit
) {
    val colors: PosColors = if (isSystemInDarkTheme()) darkPosColors else lightPosColors
    val types: PosTypes = if (isTablet()) tabletPosTypes(colors) else phonePosTypes(colors)

    CompositionLocalProvider(
        LocalPosTypes provides types,
        LocalPosColors provides colors,
    ) {
        MaterialTheme {
            block()
        }
    }
}

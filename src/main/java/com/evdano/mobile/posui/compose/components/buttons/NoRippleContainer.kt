/*
 * Wraps a composable so ripple indication inside it reads an invisible ripple configuration,
 * supplied through a composition local.
 */
package com.evdano.mobile.posui.compose.components.buttons

import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.RippleConfiguration
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

@Composable
fun NoRippleContainer(
    button: @Composable () -> Unit
) {
    // Transparent color and zero alpha disable the ripple for the wrapped content
    val customRippleTheme = remember {
        // remember keeps one instance across recompositions, so the provided value stays the same
        // object.
        RippleConfiguration(Color.Transparent, RippleAlpha(0f, 0f, 0f, 0f))
    }
    // Only content composed inside this block sees the override; siblings keep the surrounding
    // ripple configuration.
    CompositionLocalProvider(LocalRippleConfiguration provides customRippleTheme) {
        button()
    }
}

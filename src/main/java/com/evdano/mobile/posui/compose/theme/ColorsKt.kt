/*
 * Maps the semantic PosColors roles to fixed PosPalette swatches; PosTheme chooses between the two
 * sets by system dark mode and also passes the choice to phonePosTypes or tabletPosTypes.
 */
package com.evdano.mobile.posui.compose.theme

val lightPosColors: PosColors = PosColors(
    background = PosPalette.white,

    textPrimary = PosPalette.black,
    textSecondary = PosPalette.grey80,

    border = PosPalette.grey70,
    delimiter = PosPalette.grey50,

    backgroundDisabled = PosPalette.grey30,
    backgroundDisabledInput = PosPalette.grey20,
    backgroundPressed = PosPalette.grey20,

    backgroundActive = PosPalette.blue10,
    primaryActionActive = PosPalette.blue70,
    primaryAction = PosPalette.blue60,

    error = PosPalette.red80,
    errorBackground = PosPalette.red10,

    baseOrange = PosPalette.orange90,

    baseGreen = PosPalette.green90,
    greenBackground = PosPalette.green10
)

/**
 * This is the same instance as lightPosColors, so the dark branch in PosTheme yields identical
 * colors.
 */
val darkPosColors: PosColors = lightPosColors

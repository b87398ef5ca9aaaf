package com.evdano.mobile.posui.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Base palette:
 * 1. Main        white, black, red, green, orange, blue
 * 2. Service     grey
 * 3. Additional: coral, violet, pink, aquamarine, emerald
 */
data class PosColors(
    val background: Color,

    val textPrimary: Color,
    val textSecondary: Color,

    val border: Color,
    val delimiter: Color,

    val backgroundDisabled: Color,
    val backgroundDisabledInput: Color,
    val backgroundPressed: Color,

    val backgroundActive: Color,
    val primaryActionActive: Color,
    val primaryAction: Color,

    val error: Color,
    val errorBackground: Color,

    val baseOrange: Color,

    val baseGreen: Color,
    val greenBackground: Color
)

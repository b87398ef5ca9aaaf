/*
 * Holds the raw color constants behind the theme; because it is internal, only this module can
 * reach it, so outside code reads colors through the PosColors roles that lightPosColors assigns
 * from here.
 */
package com.evdano.mobile.posui.compose.theme

import androidx.compose.ui.graphics.Color

internal object PosPalette {
    // Материальный tone 100 = ffffff / tone 0 = 000000
    val white = Color(0xFFFFFFFF)
    val black = Color(0xFF000000)

    /**
     * The greys feed secondary text, borders, delimiters and the disabled and pressed backgrounds
     * in lightPosColors.
     */
    val grey80 = Color(0xFF9DA6AB)
    val grey70 = Color(0xFFC1C3C9)
    val grey50 = Color(0xFFE4E4E4)
    val grey30 = Color(0xFFE8EBED)
    val grey20 = Color(0xFFF3F5F6)

    val blue70 = Color(0xFF13ABF2)
    val blue60 = Color(0xFF1E9DD8)
    val blue50 = Color(0xFF98DEFF)
    val blue10 = Color(0xFFE8F6FF)

    val red80 = Color(0xFFFF3535)
    val red10 = Color(0xFFFFF4F4)

    val orange90 = Color(0xFFF57D01)
    val orangeBrown90 = Color(0xFFBC5000)

    val green90 = Color(0xFF009C2C)
    val green10 = Color(0xFFE8F8EC)

    val coral = Color(0xFFF88D91)
    val violet = Color(0xFFAB6BC9)
    val pink = Color(0xFFE2668D)
    val aquamarine = Color(0xFF25B2CB)
    val emerald = Color(0xFF2AA663)
}

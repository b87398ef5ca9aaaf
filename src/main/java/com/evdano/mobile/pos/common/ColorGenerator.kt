package com.evdano.mobile.pos.common

import android.graphics.Color

/**
 * Placeholder colours for images without a picture: the same text always gets the same colour.
 */
object ColorGenerator {

    private val COLORS = intArrayOf(
        Color.parseColor("#E57373"),
        Color.parseColor("#F06292"),
        Color.parseColor("#BA68C8"),
        Color.parseColor("#7986CB"),
        Color.parseColor("#4FC3F7"),
        Color.parseColor("#4DB6AC"),
        Color.parseColor("#81C784"),
        Color.parseColor("#FFB74D"),
        Color.parseColor("#A1887F"),
        Color.parseColor("#90A4AE"),
    )

    @JvmStatic
    fun getColor(text: String?): Int = COLORS[Math.floorMod(text.orEmpty().hashCode(), COLORS.size)]
}

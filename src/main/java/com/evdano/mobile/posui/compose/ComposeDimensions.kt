package com.evdano.mobile.posui.compose

import androidx.compose.ui.unit.dp

/**
 * Both values are in dp. MAX_COLUMN_WIDTH_2 is 80 dp wider.
 */
object ComposeDimensions {

    /**
     * Максимальная ширина контента, отображаемого в POS
     */
    val MAX_COLUMN_WIDTH = 484.dp

    /**
     * Увеличенная максимальная ширина контента
     */
    val MAX_COLUMN_WIDTH_2 = 564.dp
}

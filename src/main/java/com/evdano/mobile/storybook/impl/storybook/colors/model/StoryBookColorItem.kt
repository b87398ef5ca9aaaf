/*
 * Models the rows of the color storybook list: each row is either a named color swatch or a group
 * heading.
 */
package com.evdano.mobile.storybook.impl.storybook.colors.model

import androidx.compose.ui.graphics.Color

sealed class StoryBookColorItem {
    data class ColorExample(val color: Color, val name: String, val isBorderNeeded: Boolean = false) : StoryBookColorItem()
    data class Group(val name: String) : StoryBookColorItem()
}

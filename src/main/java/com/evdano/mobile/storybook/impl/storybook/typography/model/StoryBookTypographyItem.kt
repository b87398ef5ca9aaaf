/*
 * Describes the rows of a typography list: either a style heading, or sample text shown in one
 * TextStyles value, optionally flagged as capitals only.
 */
package com.evdano.mobile.storybook.impl.storybook.typography.model

sealed class StoryBookTypographyItem {
    data class StyleName(
        val name: String,
    ) : StoryBookTypographyItem()

    data class StyleExample(
        val text: String,
        val style: TextStyles,
        val isCapitalOnly: Boolean = false,
    ) : StoryBookTypographyItem()
}

/*
 * Holds an ordered list of segments, each a text or icon variant that carries an integer id and
 * its own selection flag.
 */
package com.evdano.mobile.posui.compose.components.buttons

/**
 * Set of selectable segments.
 *
 * @param list segments to display
 */
data class Segments(val list: List<Segment>) {
    /**
     * Being sealed limits segments to the Text and Icon cases.
     */
    sealed class Segment {
        abstract val id: Int
        abstract val isSelected: Boolean

        data class Text(
            override val id: Int,
            val title: String,
            override val isSelected: Boolean
        ) : Segment()

        data class Icon(
            override val id: Int,
            override val isSelected: Boolean,
            val iconRes: Int
        ) : Segment()
    }
}

/*
 * Tile entries: a selectable Item with an id and optional value, or a name-only More.
 */
package com.evdano.mobile.posui.compose.components

sealed class PosTileItem(val name: String) {
    class Item(
        val id: String,
        name: String,
        val value: String?,
        val isSelected: Boolean
    ) : PosTileItem(name)

    class More(name: String) : PosTileItem(name)
}

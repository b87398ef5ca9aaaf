/*
 * Callback for list item clicks, reported by position alone or with the item.
 */
package com.evdano.mobile.pos.common

interface RecyclerViewOnClickListener<in T> {

    fun onItemClicked(position: Int)

    fun onItemClicked(item: T, position: Int)
}

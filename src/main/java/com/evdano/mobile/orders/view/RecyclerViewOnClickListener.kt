/*
 * Click callback for list rows, by position alone or with item.
 */
package com.evdano.mobile.orders.view

interface RecyclerViewOnClickListener<T> {
    fun onItemClicked(position: Int)
    fun onItemClicked(item: T, position: Int)
}

/*
 * Shows cashiers in a RecyclerView, letting ListAdapter diff each submitted list with
 * CashierViewModel.DiffCallback. Every holder is built with the shared image repository and
 * selection listener. It is then rebound to the item at its position and told to release its image
 * load when recycled.
 */
package com.evdano.mobile.pos.view.main

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.evdano.mobile.pos.view.CashierViewModel
import com.evdano.mobile.posui.repository.IGlideRepository

class PopupCashierAdapter(val glideRepository: IGlideRepository,
                          val listener: OnCashierSelectListener) : ListAdapter<CashierViewModel, PopupCashierViewHolder>(CashierViewModel.DiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopupCashierViewHolder {
        return PopupCashierViewHolder.create(parent, glideRepository, listener)
    }

    override fun onBindViewHolder(holder: PopupCashierViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onViewRecycled(holder: PopupCashierViewHolder) {
        holder.onViewRecycled()
    }
}

/*
 * View holder for the empty or error row. It looks up the text view once, when the holder is
 * created.
 */
package com.evdano.mobile.orders.view.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evdano.orders.R

class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @JvmField
    val emptyText: TextView = itemView.findViewById(R.id.error_text)

}

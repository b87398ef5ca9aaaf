/*
 * Row holder that looks up its error_text view once at construction and exposes it as a Java field
 * for binding.
 */
package com.evdano.mobile.pos.view.common.viewholders

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evdano.mobile.pos.R

class EmptyHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    @JvmField
    val emptyText: TextView = itemView.findViewById(R.id.error_text)
}

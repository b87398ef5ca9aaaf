/*
 * Like EmptyHolder, but also holds an action button; construction fails if the inflated row lacks
 * error_text or error_action.
 */
package com.evdano.mobile.pos.view.common.viewholders

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView

import com.evdano.mobile.pos.R

class EmptyViewHolderWithAction(itemView: View) : RecyclerView.ViewHolder(itemView){
    @JvmField
    val emptyText: TextView = itemView.findViewById(R.id.error_text)
    @JvmField
    val action: AppCompatButton = itemView.findViewById(R.id.error_action)
}

/*
 * Shortcuts that let a RecyclerView view holder reach its item view's Context and Resources.
 */
package com.evdano.mobile.pos.common

import android.content.Context
import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

val RecyclerView.ViewHolder.context: Context get() = itemView.context

val RecyclerView.ViewHolder.resources: Resources get() = context.resources

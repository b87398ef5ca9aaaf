/*
 * Maps a Boolean to View visibility: reading gives true only for VISIBLE, so INVISIBLE reads as
 * false, and writing false sets GONE.
 */
@file:JvmName("AndroidExtensionsKt")

package com.evdano.mobile.pos.common

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

@Deprecated("use View.isVisible", ReplaceWith("isVisible", "androidx.core.view.isVisible"))
var View.isVisibleOrGone: Boolean
    get() = visibility == VISIBLE
    set(value) {
        visibility = if (value) VISIBLE else GONE
    }

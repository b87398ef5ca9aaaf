/*
 * Android helpers for views, resources, settings intents and RecyclerView positions. textOrGone
 * ties a TextView's visibility to its text. bindingAdapterPosition2 turns NO_POSITION into null,
 * and getItemFrom relies on that to skip stale holders.
 */
package com.evdano.mobile.pos.common

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.annotation.BoolRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

var TextView.textOrGone: String
    get() = text.toString()
    set(value) {

        // An empty string hides the view without leaving space. Any other string shows it again.
        visibility = when (value.isEmpty()) {
            true -> View.GONE
            else -> View.VISIBLE
        }

        text = value
    }

@JvmName("textOrGoneOf")
fun TextView.setTextOrGone(value: String) {
    textOrGone = value
}

/**
 * For example, 8 dp at density 2.75 gives 22.0, which rounds to 22 pixels.
 */
fun dpToPixels(context: Context, dp: Int): Int =
    (dp * context.resources.displayMetrics.density).roundToInt()

fun Context.getDrawableImage(@DrawableRes id: Int): Drawable? {

    return AppCompatResources.getDrawable(this, id)
}

fun Context.getAppSettingsIntent(): Intent {

        return Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {

            data = Uri.parse("package:$packageName")
        }
    }

/**
 * Null replaces NO_POSITION, so callers can use ?. instead of comparing against the sentinel.
 */
val RecyclerView.ViewHolder.bindingAdapterPosition2
    get() = bindingAdapterPosition
        .takeIf { it != RecyclerView.NO_POSITION }

@JvmName("bindingAdapterPosition2Of")
fun RecyclerView.ViewHolder.getBindingAdapterPosition2() = bindingAdapterPosition2

fun <T> ListAdapter<T, *>.getItemFrom(holder: RecyclerView.ViewHolder): T? {

    // Returns null when the holder has no adapter position, such as during removal.
    return holder.bindingAdapterPosition2?.let { currentList[it] }
}

fun Resources.getBoolOr(@BoolRes id: Int, other: Boolean): Boolean {

    return try {

        getBoolean(id)

    } catch (e: Resources.NotFoundException) {

        other
    }
}

fun ConstraintLayout.modifyConstraints(lambda: ConstraintSet.() -> Unit) {

    ConstraintSet().run {
        // Cloning first keeps the layout's current constraints, so the lambda changes only what it
        // touches before applyTo writes them back.
        clone(this@modifyConstraints)
        lambda()
        applyTo(this@modifyConstraints)
    }
}

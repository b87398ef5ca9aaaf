/*
 * Compound view showing a hint as an optional icon next to text. setText chooses the icon and text
 * colour from Mode. OK shows the ok icon with grey text, WARNING shows the warning icon with
 * orange text, and DEFAULT hides the icon and uses grey text.
 */
package com.evdano.mobile.pos.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.databinding.WidgetHintLayoutBinding

class HintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Attaches the inflated layout to this LinearLayout, so its views become this view's children.
     */
    private val binding: WidgetHintLayoutBinding =
        WidgetHintLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    enum class Mode {
        OK, WARNING, DEFAULT
    }

    /**
     * Through JvmOverloads, Java callers passing only a message get the WARNING style.
     */
    @JvmOverloads
    fun setText(message: String?, mode: Mode = Mode.WARNING) {
        // DEFAULT yields a null drawable, which below hides the icon with GONE, so it takes no
        // space.
        val (@DrawableRes img, @ColorInt color) = when (mode) {
            Mode.OK -> R.drawable.ic_hint_layout_ok to context.getColor(R.color.colorGrey)
            Mode.WARNING -> R.drawable.ic_hint_layout_warn to context.getColor(R.color.bright_orange)
            Mode.DEFAULT -> null to context.getColor(R.color.colorGrey)
        }

        binding.hintText.setText(message)
        if (img == null) {
            binding.hintImg.visibility = View.GONE
        } else {
            binding.hintImg.visibility = View.VISIBLE
            binding.hintImg.setImageResource(img)
        }
        binding.hintText.setTextColor(color)
    }
}

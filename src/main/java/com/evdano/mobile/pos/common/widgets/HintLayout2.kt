/*
 * A compound view that inflates its own layout and shows a hint: a text line with an icon, whose
 * picture and text colour follow an OK or WARNING mode.
 */
package com.evdano.mobile.pos.common.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.databinding.WidgetHintLayout2Binding

class HintLayout2 @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val binding = WidgetHintLayout2Binding.inflate(LayoutInflater.from(context), this, true)

    enum class Mode {
        OK,
        WARNING
    }

    @JvmOverloads
    fun setText(message: String?, mode: Mode = Mode.WARNING) {
        binding.hintText.setText(message)
        val (icon, color) =
                when (mode) {
                    Mode.OK -> R.drawable.ic_hint_layout_ok to context.getColor(R.color.colorGrey)
                    Mode.WARNING -> R.drawable.ic_hint_layout_warn to context.getColor(R.color.bright_orange)
                }
        binding.hintImg.setImageResource(icon)
        binding.hintText.setTextColor(color)
    }

}

package com.evdano.mobile.pos.common.widgets.inputfield

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An input that shows a fixed prefix (a currency sign, "+7") before the typed text; the prefix is
 * drawn, not part of the text.
 */
class PrefixEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle,
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var prefix: String = ""
    private var basePaddingStart = paddingStart

    fun setPrefix(prefix: String?) {
        this.prefix = prefix.orEmpty()
        setPaddingRelative(basePaddingStart + paint.measureText(this.prefix).toInt(), paddingTop, paddingEnd, paddingBottom)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (prefix.isNotEmpty()) {
            paint.color = currentTextColor
            canvas.drawText(prefix, (scrollX + basePaddingStart).toFloat(), getLineBounds(0, null).toFloat(), paint)
        }
    }
}

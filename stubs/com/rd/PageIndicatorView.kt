// Stand-in for PageIndicatorView (com.rd, not served by any registry), written from the app's callers:
// a row of count dots with the one at selection highlighted (larger under AnimationType.SCALE).
package com.rd

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.rd.animation.type.AnimationType

class PageIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    var count = 0
        set(value) { field = value; invalidate() }

    var selection = 0
        set(value) { field = value; invalidate() }

    var animationType: AnimationType? = null

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        if (count == 0) return
        val step = width.toFloat() / count
        val radius = minOf(step, height.toFloat()) / 4
        for (i in 0 until count) {
            val selected = i == selection
            paint.color = if (selected) Color.DKGRAY else Color.LTGRAY
            val r = if (selected && animationType == AnimationType.SCALE) radius * 1.5f else radius
            canvas.drawCircle(step * (i + 0.5f), height / 2f, r, paint)
        }
    }
}

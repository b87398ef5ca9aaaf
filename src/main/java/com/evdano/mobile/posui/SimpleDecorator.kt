/*
 * Draws a horizontal divider drawable under the visible RecyclerView items, inset by start and end
 * margins that are swapped for right-to-left layouts. getItemOffsets reserves the divider's
 * intrinsic height below every item. onDraw paints the divider into that space for every item
 * except the last adapter item, and only where it overlaps the parent's drawable area.
 */
package com.evdano.mobile.posui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class SimpleDecorator @JvmOverloads constructor(
    resources: Context,
    private val startMargin: Int = 0,
    private val endMargin: Int = 0
) : RecyclerView.ItemDecoration() {
    /**
     * The non-null assertion throws at construction if the drawable cannot be loaded.
     */
    private val mDivider: Drawable = ContextCompat.getDrawable(resources, R.drawable.horizontal_divider_1)!!
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = 0
        outRect.top = 0
        outRect.right = 0
        // Space is reserved below every item, including the last, even though onDraw draws nothing
        // there.
        outRect.bottom = mDivider.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Maps start and end to physical sides: with start 16 and end 8, LTR gives left 16 and
        // right 8, while RTL gives left 8 and right 16.
        val (left, right) = when (parent.layoutDirection) {
            View.LAYOUT_DIRECTION_LTR -> startMargin to endMargin
            View.LAYOUT_DIRECTION_RTL -> endMargin to startMargin
            else -> run {
                // Any other direction value is logged, and no dividers are drawn in this pass.
                Log.e(javaClass.simpleName, "unknown layout direction: ${parent.layoutDirection}")
                return
            }
        }
        val leftMargin = left + parent.paddingLeft
        val rightMargin = parent.width - parent.paddingRight - right
        // For example, width 100 with margins 60 and 50 gives left 60 and right 50, so nothing is
        // drawn.
        if (leftMargin >= rightMargin) return
        // no divider below the last adapter item
        for (child in (0 until parent.childCount).asSequence().mapNotNull {
            parent.getChildAt(it).takeIf {
                parent.getChildLayoutPosition(it).let { position ->
                    position != RecyclerView.NO_POSITION && position != parent.adapter?.itemCount?.minus(1)
                }
            }
        }) {
            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            val bottomMargin = layoutParams.bottomMargin

            val top = child.bottom + bottomMargin
            val bottom = top + mDivider.intrinsicHeight
            // Bounds only feed the overlap test below. The canvas itself is not clipped here.
            if (parent.clipToPadding) {
                bounds.left = parent.paddingLeft
                bounds.top = parent.paddingTop
                bounds.right = parent.width - parent.paddingRight
                bounds.bottom = parent.height - parent.paddingBottom
            } else {
                bounds.left = 0
                bounds.top = 0
                bounds.right = parent.width
                bounds.bottom = parent.height
            }
            // Dividers that lie wholly outside the area, such as under a child scrolled past the
            // padding, are skipped.
            if (!bounds.intersects(leftMargin, top, rightMargin, bottom)) continue
            mDivider.setBounds(leftMargin, top, rightMargin, bottom)
            mDivider.draw(c)
        }
    }
}

/*
 * Sets item offsets for a grid list: horizontal gaps are split between neighbouring cells so each
 * column gets equal space, and first-row items get a separate top margin. Nothing is set unless
 * the list uses a GridLayoutManager.
 */
package com.evdano.mobile.pos.common.decorators

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdano.mobile.pos.R

class CatalogGridSpacingDecorator(context: Context) : RecyclerView.ItemDecoration() {

    private val spacing = context.resources.getDimensionPixelSize(R.dimen.grid_card_spacing)

    private val topMargin = context.resources.getDimensionPixelSize(R.dimen.grid_edge_margin)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val layoutManager = parent.layoutManager

        if (layoutManager is GridLayoutManager) {
            val columnsCount = layoutManager.spanCount

            // An item with no adapter position keeps whatever offsets it already has.
            val position = parent.getChildAdapterPosition(view).takeIf { it != RecyclerView.NO_POSITION } ?: return

            val column = position % columnsCount

            // The column comes from position % spanCount, which holds only when each item spans
            // one column. With spacing 12 and 3 columns: column 0 gets left 0 and right 8, column
            // 1 gets left 4 and right 4, and column 2 gets left 8 and right 0, so each shared gap
            // adds up to 12.
            outRect.left = spacing * column / columnsCount

            outRect.right = spacing - (column + 1) * spacing / columnsCount

            outRect.top = if (position < columnsCount) {
                topMargin
            } else {
                spacing
            }
        }
    }
}

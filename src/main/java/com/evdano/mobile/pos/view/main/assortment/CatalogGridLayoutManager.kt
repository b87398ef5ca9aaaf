/*
 * Grid layout manager that picks its column count from the list width on every layout pass. When
 * cards would grow past the maximum width, it centers the grid with equal side padding. Attaching
 * remembers the RecyclerView, stops clipping to padding and adds a bottom edge margin; detaching
 * undoes these. The padding change is posted rather than applied mid-layout. The posted block
 * updates appliedSidePadding, which the next pass adds back to measure the full width.
 */
package com.evdano.mobile.pos.view.main.assortment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdano.mobile.pos.R

internal class CatalogGridLayoutManager(context: Context) : GridLayoutManager(context, 1) {

    private val minCardWidth =
        context.resources.getDimensionPixelSize(R.dimen.grid_card_min_width)
    private val maxCardWidth =
        context.resources.getDimensionPixelSize(R.dimen.grid_card_max_width)
    private val spacing = context.resources.getDimensionPixelSize(R.dimen.grid_card_spacing)
    private val edgeMargin = context.resources.getDimensionPixelSize(R.dimen.grid_edge_margin)

    private var listView: RecyclerView? = null
    private var appliedSidePadding = 0

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        listView = view
        view.clipToPadding = false
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, edgeMargin)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        // Side padding is reset to zero, not to whatever the view had before attaching.
        if (appliedSidePadding != 0) {
            appliedSidePadding = 0
            view.setPadding(0, view.paddingTop, 0, view.paddingBottom)
        }
        view.clipToPadding = true
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, 0)
        listView = null
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Width without the side padding this manager applied itself
        val available = width - paddingStart - paddingEnd + appliedSidePadding * 2
        // Width is zero before the first measure, so metrics are skipped and the current span
        // count is kept.
        if (available > 0) {
            val metrics = catalogGridMetrics(available, minCardWidth, maxCardWidth, spacing)
            if (metrics.spanCount != spanCount) {
                spanCount = metrics.spanCount
            }
            applySidePadding(metrics.sidePaddingPx)
        }
        super.onLayoutChildren(recycler, state)
    }

    private fun applySidePadding(sidePadding: Int) {
        // Returning early when nothing changed stops each layout pass from posting another padding
        // update.
        if (sidePadding == appliedSidePadding) return
        val view = listView ?: return
        view.post {
            // The manager may have been swapped out before the posted block runs; touching padding
            // then would clobber the new manager's setup.
            if (view.layoutManager !== this) return@post
            appliedSidePadding = sidePadding
            view.setPadding(sidePadding, view.paddingTop, sidePadding, view.paddingBottom)
        }
    }
}

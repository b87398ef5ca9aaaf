/*
 * Column count and side padding in pixels for the catalog grid.
 */
package com.evdano.mobile.pos.view.main.assortment

internal data class CatalogGridMetrics(val spanCount: Int, val sidePaddingPx: Int)

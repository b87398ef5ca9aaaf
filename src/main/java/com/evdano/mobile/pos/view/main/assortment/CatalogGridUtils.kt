package com.evdano.mobile.pos.view.main.assortment

// Fits as many columns as the minimum card width allows; if cards would exceed
// the maximum width, the grid is centered with equal side padding.
internal fun catalogGridMetrics(
    availableWidthPx: Int,
    minCardWidthPx: Int,
    maxCardWidthPx: Int,
    spacingPx: Int
): CatalogGridMetrics {
    // Example: 1000 px available, 300 min, 20 spacing gives 1020 / 320 = 3 columns, each 320 wide.
    // With a 280 max, each side gets (1000 - 880) / 2 = 60.
    val spanCount = ((availableWidthPx + spacingPx) / (minCardWidthPx + spacingPx)).coerceAtLeast(1)
    val spacingTotal = spacingPx * (spanCount - 1)
    val cardWidth = (availableWidthPx - spacingTotal) / spanCount
    if (cardWidth <= maxCardWidthPx) {
        return CatalogGridMetrics(spanCount, 0)
    }
    val sidePadding =
        (availableWidthPx - (maxCardWidthPx * spanCount + spacingTotal)) / 2
    return CatalogGridMetrics(spanCount, sidePadding)
}

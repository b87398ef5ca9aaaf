package com.evdano.mobile.expencereceipt.list

/**
 * Content type provider for an indexed lazy list; every item has no content type.
 */
class ExpenseItemsIndexedContentType(
    private val items: List<ViewState.ExpenseReceiptPosition>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The read still fails on an out-of-range index, even though the returned content type is
        // always null.
        @Suppress("UNUSED_EXPRESSION")
        items[index]
        return null
    }
}

package com.evdano.mobile.expencereceipt.list

/**
 * Item key provider for an indexed lazy list: passes each index and its item to [key].
 */
class ExpenseItemsIndexedKey(
    private val key: (Int, Any) -> Any,
    private val items: List<ViewState.ExpenseReceiptPosition>,
) : (Int) -> Any {
    /**
     * Index must lie within items, otherwise the lookup throws.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}

/*
 * Renders one row of the lazy expense list by index, so an instance can serve as an itemContent
 * lambda. It reads the position from the items list it was given, and a click on the row sends an
 * OpenPositionEditor wish to the view model.
 */
package com.evdano.mobile.expencereceipt.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.evdano.mobile.expencereceipt.list.mvi.Wish
import com.evdano.mobile.posui.compose.components.Delimiter

/**
 * Item content of the expense position list: a clickable position row that opens
 * the position editor, followed by a delimiter.
 */
class ExpenseItemsIndexedContent(
    private val items: List<ViewState.ExpenseReceiptPosition>,
    private val viewModel: ExpenseListViewModel,
) : @Composable (LazyItemScope.(Int) -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be within items, so the lazy list's item count has to match this list.
        val position = items[index]
        // The shown position number is one-based: index 0 shows as 1. The wish and the test tags
        // use the zero-based index.
        ExpensePosition(
            position = index + 1,
            name = position.name,
            quantity = position.quantity,
            price = position.price,
            sum = position.sum,
            type = position.type,
            modifier = Modifier
                .testTag(expenseListItemTag(index))
                .clickable { viewModel.sendWish(Wish.OpenPositionEditor(index)) }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            nameTag = expenseListItemNameTag(index),
            priceAndCountTag = expenseListItemPriceAndCountTag(index),
            totalTag = expenseListItemTotal(index),
            typeTag = expenseListItemTypeTag(index),
        )
        Delimiter(Modifier.fillMaxWidth())
    }
}

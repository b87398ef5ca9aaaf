/*
 * Plain JUnit checks of ExpenseListViewStateMapper, which turns the list State into its view
 * state: the total, the quantity text, whether the list is empty and whether the comment icon
 * shows.
 */
package com.evdano.mobile.expencereceipt

import com.evdano.mobile.domain.Amount
import com.evdano.mobile.domain.UnitType
import com.evdano.mobile.expencereceipt.list.ExpenseListViewStateMapper
import com.evdano.mobile.expencereceipt.list.mvi.State
import com.evdano.mobile.expencereceipt.model.ExpensePositionType
import com.evdano.mobile.expencereceipt.model.ExpenseReceipt
import com.evdano.mobile.expencereceipt.model.ExpenseReceiptPosition
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.math.BigDecimal

// The expense receipt list: its total is the sum of the positions' sums
class ExpenseListTotalTest {

    /**
     * The sum is passed as is, not computed from price and quantity, so the total shows only what
     * the mapper adds.
     */
    private fun position(quantity: String, price: String, sum: String) = ExpenseReceiptPosition(
        "item", ExpensePositionType.values().first(), BigDecimal(quantity),
        Amount.fromRubs(BigDecimal(price)), Amount.fromRubs(BigDecimal(sum)), UnitType.PIECE
    )

    /**
     * The receipt is State's second argument; the other values stay fixed in both tests.
     */
    private fun state(receipt: ExpenseReceipt) = State(BigDecimal.ZERO, receipt, true, false, false)

    @Test
    fun `the total adds the position sums and quantities show a decimal comma`() {
        val view = ExpenseListViewStateMapper().map(
            state(ExpenseReceipt(listOf(position("1.5", "100", "150"), position("2", "24.75", "49.50")), ""))
        )
        // 150 + 49.50 = 199.50, which is 19950 cents.
        assertEquals(0, BigDecimal("19950").compareTo(view.totalSum.cents))
        assertEquals("1,5", view.positions.first().quantity)
        assertFalse(view.isEmpty)
        // The comment is empty here yet the icon shows, while the empty receipt below hides it, so
        // positions alone bring the icon up.
        assertTrue(view.isCommentIconShowed)
    }

    @Test
    fun `an empty receipt totals zero and shows the comment icon only with a comment`() {
        val empty = ExpenseListViewStateMapper().map(state(ExpenseReceipt(emptyList(), "")))
        assertEquals(0, BigDecimal.ZERO.compareTo(empty.totalSum.cents))
        assertTrue(empty.isEmpty)
        assertFalse(empty.isCommentIconShowed)
        val commented = ExpenseListViewStateMapper().map(state(ExpenseReceipt(emptyList(), "rent")))
        assertTrue(commented.isCommentIconShowed)
        assertTrue(commented.hasComment)
    }
}

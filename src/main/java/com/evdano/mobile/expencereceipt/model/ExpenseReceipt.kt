/*
 * Holds an expense receipt: its ordered positions plus one free-text description.
 */
package com.evdano.mobile.expencereceipt.model

data class ExpenseReceipt(
    val positions: List<ExpenseReceiptPosition>,
    val description: String
)

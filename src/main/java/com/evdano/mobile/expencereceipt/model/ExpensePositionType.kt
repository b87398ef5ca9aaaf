/*
 * Lists the kinds of item an expense position can be.
 */
package com.evdano.mobile.expencereceipt.model

enum class ExpensePositionType {
    GOOD,
    SERVICE,
    WORK
}

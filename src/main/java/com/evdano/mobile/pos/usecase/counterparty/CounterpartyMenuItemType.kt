/*
 * Kinds of counterparty menu entries; debt repayment is the only one.
 */
package com.evdano.mobile.pos.usecase.counterparty

enum class CounterpartyMenuItemType {
    REPAY_DEBT
}

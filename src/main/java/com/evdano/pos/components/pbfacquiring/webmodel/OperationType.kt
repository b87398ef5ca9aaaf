/*
 * Maps each operation to its pbfValue text.
 */
package com.evdano.pos.components.pbfacquiring.webmodel

internal enum class OperationType(val pbfValue: String) {
    SALE("sale"),
    REFUND("refund"),
    REVERSAL("customerreversal"),
    RECONCILIATION_OF_RESULTS("closebatch"),
    /**
     * Uses the same "print" value as LAST_SLIP, so a lookup by value cannot tell them apart.
     */
    REPORT("print"),
    LAST_SLIP("print"),
    TERMINAL_INFO("terminalinfo"),
    TEST("test")
}

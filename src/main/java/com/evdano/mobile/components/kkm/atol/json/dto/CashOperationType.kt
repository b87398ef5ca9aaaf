/*
 * Lists two cash operations, each holding its name string in opname.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

internal enum class CashOperationType(val opname: String) {
    CASH_IN("cashIn"),
    CASH_OUT("cashOut")
}

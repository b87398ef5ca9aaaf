/*
 * Enumerates operations: sell, buy, and a return of each.
 */
package com.evdano.mobile.components.kkm.model

enum class ProductOperationType {
    SELL, SELL_RETURN, BUY, BUY_RETURN
}

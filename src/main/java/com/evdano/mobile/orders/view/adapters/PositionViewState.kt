/*
 * Immutable display values for one order position row, built by the mapper.
 */
package com.evdano.mobile.orders.view.adapters

import java.math.BigDecimal

class PositionViewState(
    val productName: String,
    val quantity: BigDecimal,
    val price: BigDecimal,
    val discount: BigDecimal,
    val totalSum: BigDecimal,
    val imageMiniature: String?
)

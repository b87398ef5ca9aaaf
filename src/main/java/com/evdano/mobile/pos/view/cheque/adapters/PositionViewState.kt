/*
 * Holds one position's display values: name, quantity, price, discount, total and optional
 * miniature reference.
 */
package com.evdano.mobile.pos.view.cheque.adapters

import java.math.BigDecimal

class PositionViewState(
        val productName: String,
        val quantity: BigDecimal,
        val price: BigDecimal,
        val discount: BigDecimal,
        val totalSum: BigDecimal,
        val imageMiniature: String?
)

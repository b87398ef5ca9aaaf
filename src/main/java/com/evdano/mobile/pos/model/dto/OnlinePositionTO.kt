/*
 * Immutable data holder for one order line, carrying assortment, meta, quantity, price, discount
 * and vat as BigDecimal values.
 */
package com.evdano.mobile.pos.model.dto

import java.math.BigDecimal

data class OnlinePositionTO(val metaTO: MetaTO,
                            val assortment: OldAssortmentTO,
                            val quantity: BigDecimal,
                            val price: BigDecimal,
                            val discount: BigDecimal,
                            val vat: BigDecimal,
                            val reserve: BigDecimal? = null,
                            val pdf: List<String>
)

/*
 * Pairs an optional sales price amount with an optional price type name.
 */
package com.evdano.mobile.pos.model.domain

import com.evdano.mobile.poscore.model.RealmBigDecimal

data class SalesPriceDB(var value: RealmBigDecimal? = null, var priceType: String? = null)

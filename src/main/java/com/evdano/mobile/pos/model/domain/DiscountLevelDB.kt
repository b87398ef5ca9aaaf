/*
 * Pairs a nullable amount with a nullable discount; DiscountDB keeps a list of these in level.
 */
package com.evdano.mobile.pos.model.domain

import java.math.BigDecimal

open class DiscountLevelDB(
        var amount: BigDecimal?,
        var discount: BigDecimal?)

/*
 * Holds a list of domain discounts with a nullable offset string.
 */
package com.evdano.mobile.poscore.model

import com.evdano.mobile.domain.Discount

data class DiscountList(
    val list: List<Discount>,
    val offset: String?
)

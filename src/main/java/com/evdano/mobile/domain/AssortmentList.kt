/*
 * Pairs one page of Assortment items with an optional offset string.
 */
package com.evdano.mobile.domain

data class AssortmentList(
    val list: List<Assortment>,
    val offset: String?
)

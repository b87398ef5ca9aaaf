package com.evdano.mobile.pos.model.dto

/**
 * One page of the assortment list in the older row shape that AssortmentListMapper reads; meta
 * carries the link to the next page.
 */
data class OldAssortmentsList(
    val meta: MetaTO,
    val rows: List<OldAssortmentTO>
)

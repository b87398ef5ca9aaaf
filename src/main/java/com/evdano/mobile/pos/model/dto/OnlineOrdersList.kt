/*
 * Pairs a MetaTO with a read-only list of online order rows.
 */
package com.evdano.mobile.pos.model.dto

data class OnlineOrdersList(
    val meta: MetaTO,
    val rows: List<OnlineOrderTO>
)

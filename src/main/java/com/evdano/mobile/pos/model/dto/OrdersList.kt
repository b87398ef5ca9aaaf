/*
 * Bundles a MetaTO with a read-only List of OrderTO rows.
 */
package com.evdano.mobile.pos.model.dto

data class OrdersList(
        val meta: MetaTO,
        val rows: List<OrderTO>
)

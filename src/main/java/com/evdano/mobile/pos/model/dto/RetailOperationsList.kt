/*
 * Bundles a MetaTO with a read-only List of RetailOperationTO rows.
 */
package com.evdano.mobile.pos.model.dto

data class RetailOperationsList(
        val meta: MetaTO,
        val rows: List<RetailOperationTO>
)

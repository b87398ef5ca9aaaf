/*
 * Pairs a list of retail operation rows with a meta object.
 */
package com.evdano.mobile.pos.model.dto

data class RetailOperationsListTO(
        val meta: MetaTO,
        val rows: List<RetailOperationTO>
)

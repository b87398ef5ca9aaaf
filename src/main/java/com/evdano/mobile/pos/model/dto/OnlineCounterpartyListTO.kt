/*
 * Pairs a MetaTO with a read-only list of online counterparty rows.
 */
package com.evdano.mobile.pos.model.dto

data class OnlineCounterpartyListTO(
        val meta: MetaTO,
        val rows: List<OnlineCounterpartyTO>
)

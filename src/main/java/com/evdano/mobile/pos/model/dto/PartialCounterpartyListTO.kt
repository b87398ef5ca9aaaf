/*
 * Pairs a meta block with a list of partial counterparty rows.
 */
package com.evdano.mobile.pos.model.dto

import com.evdano.mobile.pos.model.dto.partial.CounterpartyPartialTO

data class PartialCounterpartyListTO(val meta: MetaTO,
                                     val rows: List<CounterpartyPartialTO>
)

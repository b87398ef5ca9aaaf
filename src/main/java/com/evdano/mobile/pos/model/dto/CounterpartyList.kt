/*
 * Holds a MetaTO together with a read-only List of CounterpartyTO rows.
 */
package com.evdano.mobile.pos.model.dto

data class CounterpartyList(val meta: MetaTO, val rows: List<CounterpartyTO>)

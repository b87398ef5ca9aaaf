/*
 * Counterparty reference with href, type, id type and id, all non-null strings.
 */
package com.evdano.mobile.pos.model.dto

data class CounterpartyMetaTO(
        val href: String,
        val type: String,
        val idType: String,
        val id: String
)

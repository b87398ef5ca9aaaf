/*
 * Pairs a batch of counterparties with a nullable offset string.
 */
package com.evdano.mobile.domain

data class CounterpartyList (
		val list: List<Counterparty>,
		val offset: String?
)

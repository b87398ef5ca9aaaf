/*
 * Pairs a CounterpartyFastSyncField with a nullable new value of any type.
 */
package com.evdano.mobile.poscore.local

data class FastSyncFieldDiff(
        val field: CounterpartyFastSyncField,
        val newValue: Any?
)

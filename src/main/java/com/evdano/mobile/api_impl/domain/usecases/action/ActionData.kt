/*
 * Holds one legacy action record: its time, type id, payload and optional cashier.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

data class ActionData(
    val timestamp: Long,
    val typeId: Int,
    val payload: String,
    val cashierUid: String?
)

package com.evdano.mobile.domain

import java.io.Serializable

/** The part of a counterparty that orders and cheques carry. */
data class CounterpartyShort(
    val id: BaseId,
    val name: String,
    val phone: String?,
    val email: String?
) : Serializable {
    val index: String
        get() = id.generateIndex()
}

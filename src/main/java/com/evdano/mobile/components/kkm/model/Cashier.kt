/*
 * Immutable cashier identity: a name and an inn, both nullable.
 */
package com.evdano.mobile.components.kkm.model

data class Cashier(
    val name: String?,
    val inn: String?
)

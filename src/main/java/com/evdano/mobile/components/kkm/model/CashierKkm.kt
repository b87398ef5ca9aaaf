/*
 * Holds a cashier's name and inn, and either may be null.
 */
package com.evdano.mobile.components.kkm.model

data class CashierKkm (
    val name: String?,
    val inn: String?
)

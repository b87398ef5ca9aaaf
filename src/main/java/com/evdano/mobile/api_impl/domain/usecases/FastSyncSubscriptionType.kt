/*
 * Lists two subscription kinds, each carrying a fixed lowercase apiValue string.
 */
package com.evdano.mobile.api_impl.domain.usecases

enum class FastSyncSubscriptionType(
    val apiValue: String
) {
    COUNTERPARTY("counterparty"),
    ASSORTMENT("assortment")
}

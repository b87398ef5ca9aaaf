/*
 * Maps each fast-sync subscription kind to the string value sent to the API.
 */
package com.evdano.mobile.pos.usecase.sync.counterparty

enum class FastSyncSubscriptionType(val apiValue: String) {
    COUNTERPARTY(apiValue = "counterparty"),
    ASSORTMENT(apiValue = "assortment")
}

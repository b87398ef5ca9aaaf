/*
 * Carries one required, non-null counterpartyUpdated string for a fast-sync subscription.
 */
package com.evdano.mobile.pos.model.dto

data class SubscribeFastSyncTO(
        val counterpartyUpdated: String
)

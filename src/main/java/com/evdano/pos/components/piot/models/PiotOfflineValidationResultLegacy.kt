/*
 * Older offline validation outcome: either not checked, or blocked or not blocked with the request
 * and code details.
 */
package com.evdano.pos.components.piot.models

@Deprecated("use PiotOfflineValidationResultNew")
sealed class PiotOfflineValidationResultLegacy {
    /**
     * A singleton with no data, so check it with is or ==.
     */
    object IsNotChecked : PiotOfflineValidationResultLegacy()
    class IsBlocked(
        val reqId: String,
        val reqTimestamp: String,
        val inst: String,
        val ver: String,
        val gtin: String,
        val cis: String
    ) : PiotOfflineValidationResultLegacy()

    /**
     * Has the same fields as IsBlocked, so only the subtype tells whether the code is blocked.
     */
    class IsNotBlocked(
        val reqId: String,
        val reqTimestamp: String,
        val inst: String,
        val ver: String,
        val gtin: String,
        val cis: String
    ) : PiotOfflineValidationResultLegacy()
}

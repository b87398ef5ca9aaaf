/*
 * Declares read-write sale rules: stock and reserve checks, price type, free price entry and
 * refunds from closed shifts.
 */
package com.evdano.mobile.settings.remote

interface ISaleSettingsRepo {
    var isStockCheckingRequired: Boolean
    var isReserveCheckingRequired: Boolean
    var priceType: String?
    var isFreePriceAllowed: Boolean
    var isRefundFromClosedShiftEnabled: Boolean
}

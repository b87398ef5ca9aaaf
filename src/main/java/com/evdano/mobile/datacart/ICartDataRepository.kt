package com.evdano.mobile.datacart

/**
 * Holds the selected cashier UUID as a mutable, nullable property.
 */
interface ICartDataRepository {
    var selectedCashierUuid: String?
}

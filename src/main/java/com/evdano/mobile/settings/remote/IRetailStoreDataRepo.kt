package com.evdano.mobile.settings.remote

import java.math.BigDecimal

interface IRetailStoreDataRepo {
    var storeId: String
    var storeAddress: String
    var storeName: String
    /**
     * BigDecimal lets cash amounts add up without floating-point rounding.
     */
    var cashInCashbox: BigDecimal
}

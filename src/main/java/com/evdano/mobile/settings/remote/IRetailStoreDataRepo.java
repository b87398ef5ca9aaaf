package com.evdano.mobile.settings.remote;

import java.math.BigDecimal;

/**
 * A Java interface, so Kotlin callers may use both storeId and getStoreId().
 */
public interface IRetailStoreDataRepo {
    String getStoreId();

    void setStoreId(String storeId);

    String getStoreAddress();

    void setStoreAddress(String storeAddress);

    String getStoreName();

    void setStoreName(String storeName);

    /**
     * BigDecimal lets cash amounts add up without floating-point rounding.
     */
    BigDecimal getCashInCashbox();

    void setCashInCashbox(BigDecimal cashInCashbox);
}

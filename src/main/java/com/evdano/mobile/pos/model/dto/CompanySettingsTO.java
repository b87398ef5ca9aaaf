/*
 * Holds company-wide settings: currency, weight barcode flag and prefix, numbering and discount
 * strategy.
 */
package com.evdano.mobile.pos.model.dto;

public class CompanySettingsTO {
    public CurrencyTO currency;
    public Boolean isWeightBarcodes;
    public String weightBarcodePrefix;
    public String operationNumbering;
    public String discountStrategy;
}

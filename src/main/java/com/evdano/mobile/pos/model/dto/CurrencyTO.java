/*
 * Holds a currency's code, ISO code, name, integer rate and metadata.
 */
package com.evdano.mobile.pos.model.dto;

public class CurrencyTO {
    public MetaTO meta;
    public String code;
    public Integer rate;
    public String name;
    public String isoCode;
}

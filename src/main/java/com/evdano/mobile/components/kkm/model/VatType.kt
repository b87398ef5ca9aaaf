/*
 * Pairs each VAT rate with an atolValue string and an orangeBoxValue integer.
 */
package com.evdano.mobile.components.kkm.model

enum class VatType(val atolValue: String, val orangeBoxValue: Int) {
    VAT_NONE("none",5),
    VAT_0("vat0",4),
    VAT_5("vat5", 6),
    VAT_7("vat7", 7),
    VAT_10("vat10", 1),
    VAT_18("vat18", 0),
    /**
     * Shares orangeBoxValue 0 with VAT_18, so that value is not unique.
     */
    VAT_20("vat20", 0),
    VAT_22("vat22", 10),
    VAT_105("vat105", 8),
    VAT_107("vat107", 9),
    VAT_110("vat110", 3),
    VAT_118("vat118", 2),
    VAT_120("vat120", 2),
    VAT_122("vat122", 11);
}

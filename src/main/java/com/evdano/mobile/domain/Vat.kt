/*
 * Enumerates fixed VAT rates, each entry exposing its integer value through vatRate for callers.
 */
package com.evdano.mobile.domain

/**
 * Ставка НДС.
 */
enum class Vat(val vatRate: Int) {

    VAT_0(0),
    VAT_5(5),
    VAT_7(7),
    VAT_10(10),
    VAT_18(18),
    VAT_20(20),
    VAT_22(22),
    VAT_105(105),
    VAT_107(107),
    VAT_110(110),
    VAT_118(118),
    VAT_120(120),
    VAT_122(122)

}

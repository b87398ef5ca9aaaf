/*
 * Converts VAT values between a domain form and an API form with two mirror lookups: 5, 7, 10 and
 * 20 map to 105, 107, 110 and 120 and back, and any other value passes through unchanged.
 */
package com.evdano.mobile.pos.interactor.mappers

import java.math.BigDecimal

import javax.inject.Inject

class AdvanceVatMapper @Inject constructor() {

    fun mapToDomainValue(vat: BigDecimal): BigDecimal {
        // compareTo ignores scale where equals would not, so 5.00 still matches and yields 105.
        return when {
            vat.compareTo(BigDecimal.valueOf(5)) == 0 -> BigDecimal.valueOf(105)
            vat.compareTo(BigDecimal.valueOf(7)) == 0 -> BigDecimal.valueOf(107)
            vat.compareTo(BigDecimal.valueOf(10)) == 0 -> BigDecimal.valueOf(110)
            vat.compareTo(BigDecimal.valueOf(20)) == 0 -> BigDecimal.valueOf(120)
            else -> vat
        }
    }

    fun mapToApiValue(vat: BigDecimal): BigDecimal {
        return when {
            vat.compareTo(BigDecimal.valueOf(105)) == 0 -> BigDecimal.valueOf(5)
            vat.compareTo(BigDecimal.valueOf(107)) == 0 -> BigDecimal.valueOf(7)
            vat.compareTo(BigDecimal.valueOf(110)) == 0 -> BigDecimal.valueOf(10)
            vat.compareTo(BigDecimal.valueOf(120)) == 0 -> BigDecimal.valueOf(20)
            else -> vat
        }
    }

}

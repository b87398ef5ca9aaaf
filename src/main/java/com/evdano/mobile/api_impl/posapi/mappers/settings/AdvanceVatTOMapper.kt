/*
 * Converts advance-payment VAT values between API and domain forms: 5, 7, 10 and 20 map to 105,
 * 107, 110 and 120, and mapToApiValue undoes exactly those four pairs.
 */
package com.evdano.mobile.api_impl.posapi.mappers.settings

import java.math.BigDecimal

import javax.inject.Inject

class AdvanceVatTOMapper @Inject constructor(){

    fun mapToDomainValue(vat: BigDecimal): BigDecimal {
        // compareTo ignores scale, so 5.00 matches 5; any unlisted value, such as 0 or 18, passes
        // through unchanged.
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

/*
 * Converts advance VAT rates between the API form and the stored domain form with two mirror-image
 * lookups. The values 5, 7, 10, 20 and 22 map to 105, 107, 110, 120 and 122 and back again. Any
 * other value is returned as the same instance.
 */
package com.evdano.mobile.pos.model.mappers

import java.math.BigDecimal

import javax.inject.Inject

/**
 * Мапер НДС для внесений аванса
 */
class AdvanceVatMapper @Inject constructor() {

    // Сравнение через compareTo, чтобы не зависеть от scale
    fun mapToDomainValue(vat: BigDecimal): BigDecimal {
        return when {
            vat.compareTo(BigDecimal.valueOf(5L)) == 0 -> BigDecimal.valueOf(105L)
            vat.compareTo(BigDecimal.valueOf(7L)) == 0 -> BigDecimal.valueOf(107L)
            vat.compareTo(BigDecimal.valueOf(10L)) == 0 -> BigDecimal.valueOf(110L)
            vat.compareTo(BigDecimal.valueOf(20L)) == 0 -> BigDecimal.valueOf(120L)
            vat.compareTo(BigDecimal.valueOf(22L)) == 0 -> BigDecimal.valueOf(122L)
            else -> vat
        }
    }

    /**
     * Inverse of mapToDomainValue: 122.00 matches 122 and yields 22, while a value already in API
     * form, such as 20, passes through unchanged, so calling it twice gives the same result.
     */
    fun mapToApiValue(vat: BigDecimal): BigDecimal {
        return when {
            vat.compareTo(BigDecimal.valueOf(105L)) == 0 -> BigDecimal.valueOf(5L)
            vat.compareTo(BigDecimal.valueOf(107L)) == 0 -> BigDecimal.valueOf(7L)
            vat.compareTo(BigDecimal.valueOf(110L)) == 0 -> BigDecimal.valueOf(10L)
            vat.compareTo(BigDecimal.valueOf(120L)) == 0 -> BigDecimal.valueOf(20L)
            vat.compareTo(BigDecimal.valueOf(122L)) == 0 -> BigDecimal.valueOf(22L)
            else -> vat
        }
    }
}

/*
 * Lets Room store BigDecimal values as text in plain notation and read them back.
 */
package com.evdano.mobile.core_room.converters

import androidx.room.TypeConverter
import java.math.BigDecimal

class BigDecimalTypeConverter {
    @TypeConverter
    fun bigDecimalToString(input: BigDecimal?): String {
        return input?.toPlainString() ?: ""
    }

    @TypeConverter
    fun stringToBigDecimal(input: String?): BigDecimal {
        // Null or unparsable text reads back as BigDecimal.ZERO.
        return input?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    }
}

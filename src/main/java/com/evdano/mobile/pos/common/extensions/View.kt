/*
 * Compares the number typed into an MsInputFieldWidget with a BigDecimal. One variant first
 * multiplies the parsed text by an integer factor.
 */
package com.evdano.mobile.pos.common.extensions

import com.evdano.mobile.pos.common.createBigDecimalNullable
import com.evdano.mobile.pos.common.widgets.inputfield.MsInputFieldWidget

import java.math.BigDecimal

fun MsInputFieldWidget.numberEquals(other: BigDecimal): Boolean {
    val number = text?.toString().createBigDecimalNullable(false)
    // compareTo ignores scale, so text "1.50" equals 1.5; a null parse result gives false.
    return number != null && number.compareTo(other) == 0
}

fun MsInputFieldWidget.numberNotEquals(other: BigDecimal): Boolean {
    return !numberEquals(other)
}

fun MsInputFieldWidget.numberEquals(other: BigDecimal, factor: Int): Boolean {
    // Example: text "2" with factor 100 becomes 200, which is then compared against other.
    val number = text?.toString().createBigDecimalNullable(false)?.times(BigDecimal(factor))
    return number != null && number.compareTo(other) == 0
}

fun MsInputFieldWidget.numberNotEquals(other: BigDecimal, factor: Int): Boolean {
    return !numberEquals(other, factor)
}

/*
 * Lists the seven measurement units a quantity can use, including OTHER.
 */
package com.evdano.mobile.domain

enum class UnitType {
    PIECE,
    GRAM,
    KILOGRAM,
    METER,
    LITER,
    HOUR,
    OTHER
}

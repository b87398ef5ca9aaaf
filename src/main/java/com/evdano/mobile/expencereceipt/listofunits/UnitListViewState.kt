/*
 * Converts unit types in both directions between the UI enum and the domain enum, one branch per
 * constant. Each when expression is exhaustive and has no else branch, so a constant added to
 * either enum stops compilation until both converters are updated.
 */
package com.evdano.mobile.expencereceipt.listofunits

import com.evdano.mobile.domain.UnitType

internal fun UnitTypeUi.toDomain(): UnitType {
    return when (this) {
        UnitTypeUi.PIECE -> UnitType.PIECE
        UnitTypeUi.GRAM -> UnitType.GRAM
        UnitTypeUi.KILOGRAM -> UnitType.KILOGRAM
        UnitTypeUi.METER -> UnitType.METER
        UnitTypeUi.LITER -> UnitType.LITER
        UnitTypeUi.HOUR -> UnitType.HOUR
        UnitTypeUi.OTHER -> UnitType.OTHER
    }
}

internal fun UnitType.toUi(): UnitTypeUi {
    return when (this) {
        UnitType.PIECE -> UnitTypeUi.PIECE
        UnitType.GRAM -> UnitTypeUi.GRAM
        UnitType.KILOGRAM -> UnitTypeUi.KILOGRAM
        UnitType.METER -> UnitTypeUi.METER
        UnitType.LITER -> UnitTypeUi.LITER
        UnitType.HOUR -> UnitTypeUi.HOUR
        UnitType.OTHER -> UnitTypeUi.OTHER
    }
}

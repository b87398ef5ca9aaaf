/*
 * Translates each UnitType value one to one into the KkmUom value of the same name.
 */
package com.evdano.mobile.components.kkm.mappers

import com.evdano.mobile.components.kkm.model.KkmUom
import com.evdano.mobile.domain.UnitType
import javax.inject.Inject

class UnitTypeKkmUomMapper @Inject constructor() {

    fun toKkmUom(unitType: UnitType) : KkmUom {
        // There is no else branch, so this compiles only while every UnitType value is covered. A
        // new value needs its own branch here.
        return when(unitType){

            UnitType.LITER -> KkmUom.LITER
            UnitType.PIECE -> KkmUom.PIECE
            UnitType.GRAM -> KkmUom.GRAM
            UnitType.KILOGRAM -> KkmUom.KILOGRAM
            UnitType.METER -> KkmUom.METER
            UnitType.HOUR -> KkmUom.HOUR
            UnitType.OTHER -> KkmUom.OTHER
        }
    }
}

/*
 * Converts each KkmUom unit into the MeasurementUnitTO constant of the same name. The mapping is
 * one-to-one, and OTHER maps to OTHER. The when is used as an expression with no else branch, so
 * the compiler demands a branch for every KkmUom case. The class has an injectable no-argument
 * constructor and holds no state.
 */
package com.evdano.mobile.components.kkm.atol.json.mappers

import com.evdano.mobile.components.kkm.atol.json.dto.MeasurementUnitTO
import com.evdano.mobile.components.kkm.model.KkmUom

import javax.inject.Inject

class UomMapper @Inject constructor() {

    fun toDto(uom: KkmUom): MeasurementUnitTO {
        return when (uom) {
            KkmUom.PIECE -> MeasurementUnitTO.PIECE
            KkmUom.GRAM -> MeasurementUnitTO.GRAM
            KkmUom.KILOGRAM -> MeasurementUnitTO.KILOGRAM
            KkmUom.TON -> MeasurementUnitTO.TON

            KkmUom.CENTIMETER -> MeasurementUnitTO.CENTIMETER
            KkmUom.DECIMETER -> MeasurementUnitTO.DECIMETER
            KkmUom.METER -> MeasurementUnitTO.METER

            KkmUom.CENTIMETER2 -> MeasurementUnitTO.CENTIMETER2
            KkmUom.DECIMETER2 -> MeasurementUnitTO.DECIMETER2
            KkmUom.METER2 -> MeasurementUnitTO.METER2

            KkmUom.MILLILITER -> MeasurementUnitTO.MILLILITER
            KkmUom.LITER -> MeasurementUnitTO.LITER
            KkmUom.METER3 -> MeasurementUnitTO.METER3

            KkmUom.KWH -> MeasurementUnitTO.KWH
            KkmUom.GKAL -> MeasurementUnitTO.GKAL

            KkmUom.DAY -> MeasurementUnitTO.DAY
            KkmUom.HOUR -> MeasurementUnitTO.HOUR
            KkmUom.MINUTE -> MeasurementUnitTO.MINUTE
            KkmUom.SECOND -> MeasurementUnitTO.SECOND

            KkmUom.KB -> MeasurementUnitTO.KB
            KkmUom.MB -> MeasurementUnitTO.MB
            KkmUom.GB -> MeasurementUnitTO.GB
            KkmUom.TB -> MeasurementUnitTO.TB

            KkmUom.OTHER -> MeasurementUnitTO.OTHER
        }
    }
}

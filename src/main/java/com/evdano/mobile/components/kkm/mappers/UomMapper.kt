/*
 * Turns a unit-of-measure label into a KkmUom by exact, case-sensitive string match.
 */
package com.evdano.mobile.components.kkm.mappers

import com.evdano.mobile.components.kkm.model.KkmUom
import javax.inject.Inject

class UomMapper @Inject constructor() {

    /**
     * Null gives PIECE, but any unlisted non-null label, including an empty one, gives OTHER. A
     * label joined with "; " must arrive whole: "л; дм3" maps to LITER, while "л" alone gives
     * OTHER.
     */
    fun fromString(nameUom: String?): KkmUom {
        return nameUom?.let {
            when (nameUom) {
                "л; дм3" -> KkmUom.LITER
                "киловатт час" -> KkmUom.KWH
                "гигакалория" -> KkmUom.GKAL
                "кг" -> KkmUom.KILOGRAM
                "г" -> KkmUom.GRAM
                "т" -> KkmUom.TON
                "м" -> KkmUom.METER
                "см" -> KkmUom.CENTIMETER
                "дм" -> KkmUom.DECIMETER
                "м2" -> KkmUom.METER2
                "см2" -> KkmUom.CENTIMETER2
                "дм2" -> KkmUom.DECIMETER2
                "м3" -> KkmUom.METER3
                "сут; дн" -> KkmUom.DAY
                "ч" -> KkmUom.HOUR
                "мин" -> KkmUom.MINUTE
                "с" -> KkmUom.SECOND
                "килобайт" -> KkmUom.KB
                "мегабайт" -> KkmUom.MB
                "гигабайт" -> KkmUom.GB
                "терабайт" -> KkmUom.TB
                "шт" -> KkmUom.PIECE
                "см3; мл" -> KkmUom.MILLILITER
                else -> KkmUom.OTHER
            }
        } ?: KkmUom.PIECE
    }
}

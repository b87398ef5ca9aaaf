/*
 * Maps a unit-of-measure label to the register's KkmUom enum by exact string match.
 */
package com.evdano.mobile.pos.interactor.mappers.kkmmappers

import com.evdano.mobile.components.kkm.model.KkmUom

import javax.inject.Inject

class UomMapper @Inject constructor() {
    fun fromString(str: String?): KkmUom {
        str?.let {
            // Matching is exact and case-sensitive, so labels with extra spaces or another case
            // fall to OTHER; combined labels such as the milliliter one match only that whole
            // literal string, not either part alone.
            return when (it) {
                "см" -> KkmUom.CENTIMETER
                "дм" -> KkmUom.DECIMETER
                "м" -> KkmUom.METER
                "киловатт час" -> KkmUom.KWH
                "гигакалория" -> KkmUom.GKAL
                "см2" -> KkmUom.CENTIMETER2
                "дм2" -> KkmUom.DECIMETER2
                "м2" -> KkmUom.METER2
                "м3" -> KkmUom.METER3
                "см3; мл" -> KkmUom.MILLILITER
                "л; дм3" -> KkmUom.LITER
                "г" -> KkmUom.GRAM
                "кг" -> KkmUom.KILOGRAM
                "т" -> KkmUom.TON
                "с" -> KkmUom.SECOND
                "мин" -> KkmUom.MINUTE
                "ч" -> KkmUom.HOUR
                "сут; дн" -> KkmUom.DAY
                "гигабайт" -> KkmUom.GB
                "килобайт" -> KkmUom.KB
                "мегабайт" -> KkmUom.MB
                "терабайт" -> KkmUom.TB
                "шт" -> KkmUom.PIECE
                else -> KkmUom.OTHER
            }
        }
        // Only a null label reaches here, so a missing unit defaults to PIECE while an unknown
        // non-null one becomes OTHER.
        return KkmUom.PIECE
    }
}

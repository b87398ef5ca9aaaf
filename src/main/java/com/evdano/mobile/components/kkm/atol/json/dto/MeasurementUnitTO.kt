/*
 * Maps each measurement unit to two strings, ffd12value and ffdLower12value; toString joins both
 * into one delimited string.
 */
package com.evdano.mobile.components.kkm.atol.json.dto

/**
 * Some ffdLower12value strings hold two alternatives separated by "; ", such as MILLILITER's "см3;
 * мл", and OTHER uses the same text for both fields.
 */
enum class MeasurementUnitTO(val ffd12value: String, val ffdLower12value: String) {
    PIECE("piece", "шт"),
    GRAM("gram", "г"),
    KILOGRAM("kilogram", "кг"),
    TON("ton", "т"),
    CENTIMETER("centimeter", "см"),
    DECIMETER("decimeter", "дм"),
    METER("meter", "м"),
    CENTIMETER2("squareCentimeter", "см2"),
    DECIMETER2("squareDecimeter", "дм2"),
    METER2("squareMeter", "м2"),
    MILLILITER("milliliter", "см3; мл"),
    LITER("liter", "л; дм3"),
    METER3("cubicMeter", "м3"),
    KWH("kilowattHour", "киловатт час"),
    GKAL("gkal", "гигакалория"),
    DAY("day", "сут; дн"),
    HOUR("hour", "ч"),
    MINUTE("minute", "мин"),
    SECOND("second", "с"),
    KB("kilobyte", "килобайт"),
    MB("megabyte", "мегабайт"),
    GB("gigabyte", "гигабайт"),
    TB("terabyte", "терабайт"),
    OTHER("otherUnits", "otherUnits");


    // Строка вида первое значение + "/" + второе значение + "$"
    override fun toString(): String {
        // For GRAM this yields "gram/г$"; for LITER it yields "liter/л; дм3$", so the "/" and "$"
        // separators can sit beside "; " inside the second part.
        return ffd12value + "/" + ffdLower12value + "$"
    }
}

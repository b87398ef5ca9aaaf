/*
 * Collects private string constants for operation types, measurement units and marking-code types.
 * Because they are private, they are visible only inside this file, and as compile-time constants
 * they are inlined wherever they are used. The JvmName annotation keeps the JVM class for these
 * top-level declarations named ProductOperationTOKt instead of the default ProductOperationTOKtKt.
 */
@file:JvmName("ProductOperationTOKt")

package com.evdano.mobile.components.kkm.atol.json.dto

private const val PRODUCT_OPERATION_TYPE_SELL = "sell"

private const val PRODUCT_OPERATION_TYPE_SELL_RETURN = "sellReturn"

private const val PRODUCT_OPERATION_TYPE_BUY = "buy"

private const val PRODUCT_OPERATION_TYPE_BUY_RETURN = "buyReturn"

/**
 * Constants with the LOWER_1_2_FFD suffix hold Russian unit spellings, and the English camel-case
 * names below cover the same units; for example, KILOGRAM is "кг" here and "kilogram" below.
 */
private const val MEASUREMENT_UNIT_PIECE_LOWER_1_2_FFD = "шт"

private const val MEASUREMENT_UNIT_GRAM_LOWER_1_2_FFD = "г"

private const val MEASUREMENT_UNIT_KILOGRAM_LOWER_1_2_FFD = "кг"

private const val MEASUREMENT_UNIT_TON_LOWER_1_2_FFD = "т"

private const val MEASUREMENT_UNIT_METER_LOWER_1_2_FFD = "м"

private const val MEASUREMENT_UNIT_METER2_LOWER_1_2_FFD = "м2"

private const val MEASUREMENT_UNIT_METER3_LOWER_1_2_FFD = "м3"

/**
 * A value such as "л; дм3" is a single string holding two spellings separated by a semicolon;
 * nothing in this file splits it.
 */
private const val MEASUREMENT_UNIT_LITER_LOWER_1_2_FFD = "л; дм3"

private const val MEASUREMENT_UNIT_KWH_LOWER_1_2_FFD = "киловатт час"

private const val MEASUREMENT_UNIT_GKAL_LOWER_1_2_FFD = "гигакалория"

private const val MEASUREMENT_UNIT_DAY_LOWER_1_2_FFD = "сут; дн"

private const val MEASUREMENT_UNIT_HOUR_LOWER_1_2_FFD = "ч"

private const val MEASUREMENT_UNIT_MINUTE_LOWER_1_2_FFD = "мин"

private const val MEASUREMENT_UNIT_SECOND_LOWER_1_2_FFD = "с"

private const val MEASUREMENT_UNIT_MILLILITER_LOWER_1_2_FFD = "см3; мл"

private const val MEASUREMENT_UNIT_DECIMETER_LOWER_1_2_FFD = "дм"

private const val MEASUREMENT_UNIT_DECIMETER2_LOWER_1_2_FFD = "дм2"

private const val MEASUREMENT_UNIT_CENTIMETER_LOWER_1_2_FFD = "см"

private const val MEASUREMENT_UNIT_CENTIMETER2_LOWER_1_2_FFD = "см2"

/**
 * Both unit sets use the same "otherUnits" string for the catch-all unit.
 */
private const val MEASUREMENT_UNIT_OTHER_LOWER_1_2_FFD = "otherUnits"

private const val MEASUREMENT_UNIT_DECIMETER2 = "squareDecimeter"

private const val MEASUREMENT_UNIT_DECIMETER = "decimeter"

private const val MEASUREMENT_UNIT_CENTIMETER2 = "squareCentimeter"

private const val MEASUREMENT_UNIT_CENTIMETER = "centimeter"

private const val MEASUREMENT_UNIT_MILLILITER = "milliliter"

private const val MEASUREMENT_UNIT_OTHER = "otherUnits"

private const val MEASUREMENT_UNIT_KILOGRAM = "kilogram"

private const val MEASUREMENT_UNIT_GRAM = "gram"

private const val MEASUREMENT_UNIT_TON = "ton"

private const val MEASUREMENT_UNIT_KWH = "kilowattHour"

private const val MEASUREMENT_UNIT_GKAL = "gkal"

private const val MEASUREMENT_UNIT_DAY = "day"

private const val MEASUREMENT_UNIT_HOUR = "hour"

private const val MEASUREMENT_UNIT_MINUTE = "minute"

private const val MEASUREMENT_UNIT_SECOND = "second"

private const val MEASUREMENT_UNIT_METER = "meter"

private const val MEASUREMENT_UNIT_METER2 = "squareMeter"

private const val MEASUREMENT_UNIT_METER3 = "cubicMeter"

private const val MEASUREMENT_UNIT_LITER = "liter"

/**
 * The four data-size units appear here in English; their Russian pairs follow the code types at
 * the end of the file.
 */
private const val MEASUREMENT_UNIT_KB = "kilobyte"

private const val MEASUREMENT_UNIT_MB = "megabyte"

private const val MEASUREMENT_UNIT_GB = "gigabyte"

private const val MEASUREMENT_UNIT_TB = "terabyte"

/**
 * Three type strings for the LESS_120 marking-code case: two named EGAIS variants and a fallback
 * "other".
 */
private const val CODE_TYPE_LESS_120_EGAIS30 = "egais30"

private const val CODE_TYPE_LESS_120_EGAIS20 = "egais20"

private const val CODE_TYPE_LESS_120_OTHER = "other"

private const val MEASUREMENT_UNIT_KB_LOWER_1_2_FFD = "килобайт"

private const val MEASUREMENT_UNIT_MB_LOWER_1_2_FFD = "мегабайт"

private const val MEASUREMENT_UNIT_GB_LOWER_1_2_FFD = "гигабайт"

private const val MEASUREMENT_UNIT_TB_LOWER_1_2_FFD = "терабайт"

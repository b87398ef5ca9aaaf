/*
 * Maps fiscal document tag names to numeric tag codes, written in hex with the decimal tag number
 * in a trailing comment, e.g. 0x03EA is 1002.
 */
package com.evdano.mobile.components.kkm.utils

enum class FiscalDocTags(val value: Int) {
    TAG_OFFLINE_MODE_SIGN(0x03EA), // 1002,
    TAG_CONTACT(0x03F0), // 1008,
    TAG_CHEQUE_SUM(0x03FC), // 1020,
    TAG_CASHIER(0x03FD), // 1021,
    TAG_CHEQUE_TYPE(0x041E), // 1054,
    TAG_LOTTERY(0x0466), // 1126,
    TAG_COMMODITY_CODE(0x048A), // 1162,
    /**
     * Entries are not in numeric order: 0x04A9 (1193) comes before 0x0499 (1177), so an entry's
     * ordinal says nothing about its tag number.
     */
    TAG_GAMBLING(0x04A9), // 1193,
    TAG_CORRECTION_DESCRIPTION(0x0499), // 1177,
    TAG_CORRECTION_TIME(0x049A), // 1178,
    TAG_CORRECTION_NUMBER(0x049B), // 1179,
    TAG_CASHIER_INN(0x04B3), // 1203,
    TAG_ITEM_PROPERTY(0x04BC), // 1212,
    TAG_PAYMENT_PROPERTY(0x04BE), // 1214,
    TAG_CHEQUE_PREPAYMENT_SUM(0x04BF), // 1215,
    TAG_CHEQUE_CLIENT_INFO(0x04E8), // 1256,
    TAG_CHEQUE_CLIENT_NAME(0x04CB), // 1227,
    TAG_CHEQUE_CLIENT_INN(0x04CC), // 1228,
    TAG_FN_NUM(0x0411), // 1041,
    TAG_FISCAL_SIGN(0x0435), // 1077,
    TAG_REG_NUM(0x040D), // 1037,
    TAG_SHIFT_NUM(0x040E), // 1038,
    TAG_REC_COUNT(0x046E), // 1134,
    TAG_SHIFT_COUNTERS(0x04AA), // 1194,
    /**
     * 2108 is the tag whose values convertUomToTagValue produces.
     */
    TAG_MEASURE_UNIT(0x083C), // 2108,
    TAG_PRODUCT_CODE(0x048B), // 1163, // Реквизит: "Код товара" (тег 1163)
    TAG_INDUSTRY_INFO(0x04EC), // 1260,
    TAG_INDUSTRY_INFO_DATE(0x04EF), // 1263,
    TAG_INDUSTRY_INFO_FOIS(0x04EE), // 1262,
    TAG_INDUSTRY_INFO_NUMBER(0x04F0), // 1264,
    TAG_INDUSTRY_ATTRIBUTE(0x04F1), // 1265,

    /**
     * 0x043A (1082) sits among the 1234–1237 codes, so this block is grouped by name prefix rather
     * than by number.
     */
    TAG_NO_CASH_INFO(0x04D2), // 1234,
    TAG_NO_CASH_INFO_INNER(0x04D3), // 1235,
    TAG_NO_CASH_INFO_SUM(0x043A), // 1082,
    TAG_NO_CASH_INFO_TYPE(0x04D4), // 1236,
    TAG_NO_CASH_INFO_IDS(0x04D5), // 1237,
}

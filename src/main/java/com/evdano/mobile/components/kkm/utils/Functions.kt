package com.evdano.mobile.components.kkm.utils

import com.evdano.mobile.components.kkm.model.ChequeType
import com.evdano.mobile.components.kkm.model.CorrectionType
import com.evdano.mobile.components.kkm.model.KkmUom
import com.evdano.mobile.components.kkm.model.KkmUom.*

/**
 * @param tagValue код документа по классификатору ФНС
 * @return представление типа документа в фискальном накопителе
 */
fun getChequeTypePrintableFor(tagValue: Int?) = when (tagValue) {
    // A null tag or any code outside 1..4 gives NOT_USED instead of throwing.
    1 -> ChequeType.INCOME.printable
    2 -> ChequeType.INCOME_RETURN.printable
    3 -> ChequeType.OUTCOME.printable
    4 -> ChequeType.OUTCOME_RETURN.printable
    else -> ChequeType.NOT_USED.printable
}

/**
 * Same codes as the cheque types: SELL is 1 (INCOME) and BUY is 3 (OUTCOME).
 */
fun mapCorrectionOperationType(correctionType: CorrectionType): Int = when (correctionType) {
    CorrectionType.SELL -> 1
    CorrectionType.BUY -> 3
}

/**
 * true gives 0x01 (BY_ORDER), false gives 0x00 (INDEPENDENT).
 */
fun mapCorrectionReceiptType(isByOrder: Boolean): Int {
    val type = if (isByOrder) CorrectionReceiptType.BY_ORDER else CorrectionReceiptType.INDEPENDENT
    return type.value
}

/**
 * Единица измерения товара в виде значения тега 2108
 */
fun convertUomToTagValue(uom: KkmUom?): Int {
    // This when covers null and every KkmUom value, so adding a unit fails compilation until it is
    // mapped here. null maps to 0xFF, the same as OTHER.
    return when (uom) {
        /* Тэг  2108— Признак единицы измерения	UINT8
     * Состав объекта:
     * 0x00 (0) — шт. — штуки –
     * 0x0A (10) — г. — граммы – 1000 грамм = 1 кг
     * 0x0B (11) — кг. — килограммы– 1 кг
     * 0x0C (12) — т. — тонны– 1000 кг = 1 т
     * 0x14 (20) — см. — сантиметры – 1 см
     * 0x15 (21) — дм. — декиметры – 10 см = 1 дм
     * 0x16 (22) — м. — метры – 10 дм = 1 м
     * 0x1E (30) — кв. см. – квадратные сантиметры – 1 кв. см.
     * 0x1F(31) — кв. дм. – квадратные дециметры – 100 кв. см. = 1 кв. дм
     * 0x20(32) — кв. м. – квадратные метры – 100 кв. дм = 1 кв. м.
     * 0x28(40) — мл. – миллилитры – 1 мл
     * 0x29(41) — л. – литры – 1000 мл
     * 0x2A(42) — куб. м – кубические метры – 1000 л = 1 куб. м.
     * 0x32(50) — кВт* ч  — киловатт часы
     * 0x33(51) — Гкал — гигаколории – 1 Гкал
     * 0x46(70) — сутки (доба) – сутки
     * 0x47(71) — часы – часы
     * 0x48(72) — мин. - минуты
     * 0x49(73) — сек. — секунды – 60 секунд (1 минута)
     * 0x50(80) — Кбайт — Килобайт — 1024 байта
     * 0x51(81) — Мбайт — Мегабайт — 1024 Кбайта
     * 0x52(82) — Гбайт — Гигабайт — 1024 Мбайта
     * 0x53(83) — Тбайт— Терабайт — 1024 Гбайта
     * 0xFF(255) — другое - другое
     */
        null -> 0xFF
        // 0x00 is a real unit, pieces, not a default.
        PIECE-> 0x00
        GRAM -> 0x0A
        KILOGRAM -> 0x0B
        TON -> 0x0C
        CENTIMETER -> 0x14
        DECIMETER -> 0x15
        METER -> 0x16
        CENTIMETER2 -> 0x1E
        DECIMETER2 -> 0x1F
        METER2 -> 0x20
        MILLILITER -> 0x28
        LITER -> 0x29
        METER3 -> 0x2A
        KWH-> 0x32
        GKAL -> 0x33
        DAY -> 0x46
        HOUR -> 0x47
        MINUTE -> 0x48
        SECOND -> 0x49
        KB -> 0x50
        MB -> 0x51
        GB -> 0x52
        TB -> 0x53
        OTHER -> 0xFF
    }
}

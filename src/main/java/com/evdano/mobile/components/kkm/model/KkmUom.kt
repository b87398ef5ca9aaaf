package com.evdano.mobile.components.kkm.model

/**
 * OTHER covers any unit not listed. Each comment gives the Russian name of its unit.
 */
enum class KkmUom {

    //Штука
    PIECE,

    //Грамм
    GRAM,

    //Килограмм
    KILOGRAM,

    //Тонна
    TON,

    //Сантиметр
    CENTIMETER,

    //Дециметр
    DECIMETER,

    //Метр
    METER,

    //Квадратный сантиметр
    CENTIMETER2,

    //Квадратный дециметр
    DECIMETER2,

    //Квадратный метр
    METER2,

    //Миллилитр
    MILLILITER,

    //Литр
    LITER,

    //Кубический метр
    METER3,

    //Киловатт-час
    KWH,

    //Гкал
    GKAL,

    //Сутки
    DAY,

    //Час
    HOUR,

    //Минута
    MINUTE,

    //Секунда
    SECOND,

    //Килобайт
    KB,

    //Мегабайт
    MB,

    //Гигабайт
    GB,

    //Терабайт
    TB,

    //Иное
    OTHER
}

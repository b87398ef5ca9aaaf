package com.evdano.mobile.domain

enum class MarkingCodeFormatDomain {
    /**маркировка табака*/TOBACCO_SINGLE_PACK_TYPE_1,
    /**маркировка табака*/TOBACCO_SINGLE_PACK_TYPE_2,
    /**маркировка табака*/TOBACCO_GROUP_PACK,
    /**маркировка ЛП*/OTP_SINGLE_PACK_TYPE_1,
    /**маркировка ЛП*/OTP_SINGLE_PACK_TYPE_2,
    /**маркировка ЛП*/OTP_GROUP_PACK,
    /**маркировка ОТ (упаковка)*/NCP_SINGLE_PACK,
    /**маркировка ОТ (коробка)*/NCP_GROUP_PACK,
    /**Маркировка Пива и напитков на основе пива*/BEER_ALCOHOL,
    /**Маркировка Пива*/BEER_ALCOHOL_WITH_VOLUME
}

package com.evdano.mobile.components.trackingcodeparser.model

enum class TrackingType(val apiValue: String) {
    NOT_TRACKED("NOT_TRACKED"),
    TOBACCO("TOBACCO"),
    SHOES("SHOES"),
    LP_CLOTHES("LP_CLOTHES"),
    LP_LINENS("LP_LINENS"),
    ELECTRONICS("ELECTRONICS"),
    PERFUMERY("PERFUMERY"),
    TIRES("TIRES"),
    OTP("OTP"),
    MILK("MILK"),
    /**
     * The API value "NCP" differs from the constant name, and safeValueOf matches on apiValue
     * only.
     */
    NICOTINE_CONTAINING("NCP"),
    WATER("WATER"),
    SANITIZER("SANITIZER"),
    FOOD_SUPPLEMENT("FOOD_SUPPLEMENT"),
    UNKNOWN("UNKNOWN");

    val isTypeSupported: Boolean get() = supportedTrackingTypes.contains(this)

    /**
     * Проверка в ЧЗ требуется для
     * 1. OTP
     * 2. Никотинсодержащих товаров
     * 3. Табачных изделий
     */
    fun chestnyZnakValidationNeeded(): Boolean = chestnyZnakValidationRequiringTypes.contains(this)

    companion object {
        // NOT_TRACKED and UNKNOWN are left out, so isTypeSupported is false for them.
        private val supportedTrackingTypes = setOf(TOBACCO, SHOES, LP_CLOTHES, LP_LINENS, ELECTRONICS,
                PERFUMERY, TIRES, OTP, NICOTINE_CONTAINING, MILK, WATER, FOOD_SUPPLEMENT, SANITIZER)

        private val chestnyZnakValidationRequiringTypes = setOf(OTP, NICOTINE_CONTAINING, TOBACCO)

        /**
         * Возвращает тип маркировки по значению из API.
         * В случае, если приходит тип маркировки, не известный данной версии приложения, вернет UNKNOWN.
         */
        fun safeValueOf(apiValue: String?) = values().find { it.apiValue == apiValue } ?: UNKNOWN

        @JvmStatic
        fun isTypeTrackable(apiValue: String?): Boolean {
            // Null gives false. An unrecognised string maps to UNKNOWN, which is unsupported, so
            // it also gives false.
            return apiValue != null && safeValueOf(apiValue).isTypeSupported
        }
    }
}

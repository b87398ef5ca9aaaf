/*
 * Receipt kinds with display text, a numeric code, and a lookup from EntityType.
 */
package com.evdano.mobile.domain

enum class RecentChequeType(val text: String) {
    INCOME("Приход"),
    INCOME_RETURN("Возврат прихода"),
    OUTCOME("Расход"),
    OUTCOME_RETURN("Возврат расхода"),
    CLOSED("Чек закрыт")
    ;

    val qrCodeValue: Int?
        get() = when (this) {
            INCOME -> 1
            INCOME_RETURN -> 2
            OUTCOME -> 3
            OUTCOME_RETURN -> 4
            CLOSED -> null
        }

    companion object {
        @JvmStatic
        fun getFromEntityType(entityType: EntityType): RecentChequeType? {
            // Only DEMAND and SALES_RETURN map; any other EntityType yields null.
            return when (entityType) {
                EntityType.DEMAND -> INCOME
                EntityType.SALES_RETURN -> INCOME_RETURN
                else -> null
            }
        }
    }
}

/*
 * Receipt operation kinds, each with a display label, mapped from domain entity types and to a
 * numeric code used in QR content.
 */
package com.evdano.mobile.poscore.model

import com.evdano.mobile.domain.EntityType

enum class RecentChequeType (val text: String) {
    INCOME("Приход"),
    INCOME_RETURN("Возврат прихода"),
    OUTCOME("Расход"),
    OUTCOME_RETURN("Возврат расхода"),
    CLOSED("Чек закрыт");
    companion object {
        @JvmStatic
        fun getFromEntityType(entityType: EntityType): RecentChequeType? {
            // Only DEMAND and SALES_RETURN have a match; every other entity type gives null.
            return when (entityType) {
                EntityType.DEMAND -> INCOME
                EntityType.SALES_RETURN -> INCOME_RETURN
                else -> null
            }
        }
    }

    fun getQrCodeValue(): Int? {
        return when (this) {
            INCOME -> 1
            INCOME_RETURN -> 2
            OUTCOME -> 3
            OUTCOME_RETURN -> 4
            // CLOSED has no code, so callers get null for it.
            CLOSED -> null
        }
    }
}

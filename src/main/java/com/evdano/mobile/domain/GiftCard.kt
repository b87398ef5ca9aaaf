/*
 * Models a gift card as one of two data subclasses sharing the abstract fields: usable, where both
 * balances are required, or invalid, where they may be null. clone dispatches on the subtype and
 * calls that data class's copy, so the result keeps the same subtype. Status turns text into a
 * state and falls back to UNKNOWN.
 */
package com.evdano.mobile.domain

import java.io.Serializable
import java.math.BigDecimal

sealed class GiftCard : Serializable {

    abstract val id: BaseId
    abstract val number: String
    abstract val expireDate: String?
    abstract val currentBalance: BigDecimal?
    abstract val initialBalance: BigDecimal?

    fun clone(): GiftCard = when (this) {
        is CanBeUsed -> copy()
        is Invalid -> copy()
    }

    /**
     * Overrides the nullable balance types with non-null BigDecimal, so a usable card always
     * carries both balances.
     */
    data class CanBeUsed(
        override val id: BaseId,
        override val number: String,
        override val expireDate: String?,
        override val currentBalance: BigDecimal,
        override val initialBalance: BigDecimal
    ) : GiftCard()

    data class Invalid(
        override val id: BaseId,
        override val number: String,
        override val expireDate: String?,
        override val currentBalance: BigDecimal?,
        override val initialBalance: BigDecimal?
    ) : GiftCard()

    enum class Status(val value: String) {
        CAN_BE_USED("CAN_BE_USED"), INVALID("INVALID"), UNKNOWN("unknown");

        /**
         * fromString matches against this text, so each constant's value must stay distinct.
         */
        override fun toString() = value

        companion object {
            fun fromString(value: String): Status {
                // Matching is exact and case-sensitive: "INVALID" yields INVALID, but "invalid" or
                // an empty string yields UNKNOWN.
                values().forEach { status ->
                    if (status.toString() == value) return status
                }
                return UNKNOWN
            }
        }
    }
}

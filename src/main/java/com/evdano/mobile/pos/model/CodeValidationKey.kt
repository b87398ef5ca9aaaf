/*
 * Keys for tracking codes sent for validation, in three variants: sale, sale with quantity and
 * pack size, and return. Each variant overrides the generated equals, hashCode and toString so
 * that only the code counts. Two keys of the same variant with the same code but a different
 * price, unit or onTap flag are equal and collapse into one set element or map key. Keys of
 * different variants are never equal, even with the same code, because equals compares runtime
 * classes.
 */
package com.evdano.mobile.pos.model

import com.evdano.pos.components.trackingcodeparser.FullTrackingCode
import com.evdano.pos.components.trackingcodeparser.TrackingType

import java.math.BigDecimal

/**
 * trackingType is nullable in SingleSale but non-null in SinglePDSale and SingleReturn.
 */
sealed class CodeValidationKey {
    abstract val code: FullTrackingCode
    abstract val uom: String?
    abstract val trackingType: TrackingType?
    abstract val onTap: Boolean
    abstract val productPrice: BigDecimal

    data class SingleSale(
            override val code: FullTrackingCode,
            override val uom: String?,
            override val trackingType: TrackingType?,
            override val onTap: Boolean,
            override val productPrice: BigDecimal
    ) : CodeValidationKey() {
        /**
         * Printing shows only the code, not the price or the other fields.
         */
        override fun toString() = code.toString()

        /**
         * The hash depends only on the code, matching equals, as hash-based collections require.
         */
        override fun hashCode(): Int {
            return code.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // A class check, rather than an is-check, keeps a SingleSale from equalling a
            // SinglePDSale or a SingleReturn with the same code.
            if (javaClass != other?.javaClass) return false

            other as SingleSale

            if (code != other.code) return false

            return true
        }
    }

    /**
     * Quantity and packSize are also left out of equality, so the same code with a quantity of 2
     * or 5 is one key.
     */
    data class SinglePDSale(
            override val code: FullTrackingCode,
            val quantity: BigDecimal,
            val packSize: BigDecimal,
            override val uom: String?,
            override val trackingType: TrackingType,
            override val onTap: Boolean,
            override val productPrice: BigDecimal
    ) : CodeValidationKey() {
        override fun toString() = code.toString()

        override fun hashCode(): Int {
            return code.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SinglePDSale

            if (code != other.code) return false

            return true
        }
    }

    data class SingleReturn(
            override val code: FullTrackingCode,
            override val uom: String?,
            override val trackingType: TrackingType,
            override val onTap: Boolean,
            override val productPrice: BigDecimal
    ) : CodeValidationKey() {
        override fun toString() = code.toString()

        override fun hashCode(): Int {
            return code.hashCode()
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SingleReturn

            if (code != other.code) return false

            return true
        }
    }
}

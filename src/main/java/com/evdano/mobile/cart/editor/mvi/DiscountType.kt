/*
 * Maps each discount kind to an integer position and back.
 */
package com.evdano.mobile.cart.editor.mvi

enum class DiscountType(val position: Int) {

    PERCENT(0),
    ABSOLUTE(1);

    companion object {

        /**
         * An unknown position, such as 5, falls back to PERCENT.
         */
        fun fromPosition(position: Int): DiscountType {
            return when (position) {
                0 -> PERCENT
                1 -> ABSOLUTE
                else -> PERCENT
            }
        }
    }
}

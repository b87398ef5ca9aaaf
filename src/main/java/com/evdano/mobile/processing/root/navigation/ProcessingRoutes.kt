/*
 * Defines the string routes of the processing graph. Success encodes its flag and two amounts into
 * the path, and PATTERN declares the matching placeholders. createParams reads the values back
 * from the destination's SavedStateHandle, getting isAdvance as a Boolean and the amounts as
 * strings.
 */
package com.evdano.mobile.processing.root.navigation

import androidx.lifecycle.SavedStateHandle

import java.math.BigDecimal

sealed interface ProcessingRoutes {

    val route: String

    data object Processing: ProcessingRoutes {

        override val route: String = "processing/progress"

    }

    data class Success(
        val isAdvance: Boolean,
        val change: BigDecimal,
        val income: BigDecimal
    ): ProcessingRoutes {

        /**
         * toPlainString avoids exponent notation: a change of 1E+3 becomes "1000", giving a path
         * such as processing/success/false/1000/250.50.
         */
        override val route: String =
            "processing/success/$isAdvance/${change.toPlainString()}/${income.toPlainString()}"

        companion object {

            const val ARG_IS_ADVANCE = "isAdvance"
            const val ARG_CHANGE = "change"
            const val ARG_INCOME = "income"

            const val PATTERN = "processing/success/{$ARG_IS_ADVANCE}/{$ARG_CHANGE}/{$ARG_INCOME}"

            /**
             * Each get uses !!, so a missing argument throws NullPointerException, and an amount
             * string that is not numeric makes toBigDecimal throw NumberFormatException.
             */
            fun createParams(savedStateHandle: SavedStateHandle): Success {
                return Success(
                    isAdvance = savedStateHandle.get<Boolean>(ARG_IS_ADVANCE)!!,
                    change = savedStateHandle.get<String>(ARG_CHANGE)!!.toBigDecimal(),
                    income = savedStateHandle.get<String>(ARG_INCOME)!!.toBigDecimal(),
                )
            }

        }

    }

}

/*
 * Defines the feature's navigation routes: each route value fills its PATTERN's placeholders with
 * arguments, and createParams reads those arguments back from a SavedStateHandle on the receiving
 * screen. EditorNew and List take no arguments.
 */
package com.evdano.mobile.expencereceipt.navigation

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.domain.UnitType
import com.evdano.mobile.expencereceipt.model.ExpensePositionType

sealed interface ExpenseRoutes {
    val route: String

    data object EditorNew : ExpenseRoutes {
        /**
         * Has no index segment, so a new position is told apart from Editor's pattern.
         */
        override val route: String = "expense/editor"
    }

    data class Editor(
        val positionIndex: Int
    ) : ExpenseRoutes {
        /**
         * For example, Editor(2) gives expense/editor/2, which matches PATTERN with positionIndex
         * 2.
         */
        override val route: String = "expense/editor/$positionIndex"

        companion object {
            const val ARG_POSITION_INDEX = "positionIndex"
            const val PATTERN = "expense/editor/{$ARG_POSITION_INDEX}"
        }
    }

    data object List : ExpenseRoutes {
        override val route: String = "expense/list"
    }

    data class UnitList(
        val expensePositionType: ExpensePositionType,
        val selectedUnitType: UnitType
    ) : ExpenseRoutes {
        /**
         * Enum values become path segments through string interpolation; createParams parses them
         * back with valueOf, so each segment must equal a constant's name.
         */
        override val route: String = "expense/unitlist/$expensePositionType/$selectedUnitType"

        companion object {
            const val ARG_POSITION_TYPE = "expensePositionType"
            const val ARG_UNIT_TYPE = "selectedUnitType"
            const val PATTERN = "expense/unitlist/{$ARG_POSITION_TYPE}/{$ARG_UNIT_TYPE}"

            fun createParams(savedStateHandle: SavedStateHandle): UnitList {
                // The !! throws if an argument is missing, and valueOf throws
                // IllegalArgumentException on an unknown name.
                return UnitList(
                    expensePositionType = ExpensePositionType.valueOf(
                        savedStateHandle[ARG_POSITION_TYPE]!!
                    ),
                    selectedUnitType = UnitType.valueOf(
                        savedStateHandle[ARG_UNIT_TYPE]!!
                    )
                )
            }
        }
    }

    data class Processing(
        val isFiscal: Boolean
    ) : ExpenseRoutes {
        override val route: String = "expense/processing/$isFiscal"

        companion object {
            const val ARG_IS_FISCAL = "isFiscal"
            const val PATTERN = "expense/processing/{$ARG_IS_FISCAL}"

            fun createParams(savedStateHandle: SavedStateHandle): Boolean {
                // The !! throws if isFiscal is absent from the handle.
                return savedStateHandle[ARG_IS_FISCAL]!!
            }
        }
    }
}

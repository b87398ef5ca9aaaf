/*
 * Defines the debt screens' routes. PATTERN holds the placeholders used when registering a
 * destination, route fills them with actual values, and createParams reads the same argument names
 * back from SavedStateHandle.
 */
package com.evdano.mobile.debt.navigation

import androidx.lifecycle.SavedStateHandle

sealed interface DebtRoutes {
    val route: String

    data class DebtRepayment(
        val counterpartyIndex: String,
        val counterpartySyncId: String,
    ) : DebtRoutes {
        companion object {
            const val ARG_COUNTERPARTY_INDEX = "counterpartyIndex"
            const val ARG_COUNTERPARTY_SYNC_ID = "counterpartySyncId"
            /**
             * For example, DebtRepayment("7", "ab").route gives "debt/repayment/7/ab", which this
             * pattern matches, extracting counterpartyIndex "7" and counterpartySyncId "ab".
             */
            const val PATTERN = "debt/repayment/{$ARG_COUNTERPARTY_INDEX}/{$ARG_COUNTERPARTY_SYNC_ID}"

            /**
             * When an argument is absent, it becomes an empty string instead of causing a failure.
             */
            fun createParams(savedStateHandle: SavedStateHandle): DebtRepayment {
                return DebtRepayment(
                    counterpartyIndex = savedStateHandle[ARG_COUNTERPARTY_INDEX] ?: "",
                    counterpartySyncId = savedStateHandle[ARG_COUNTERPARTY_SYNC_ID] ?: "",
                )
            }
        }

        override val route: String = "debt/repayment/$counterpartyIndex/$counterpartySyncId"
    }

    data object DebtRepaymentProcessing : DebtRoutes {
        override val route: String = "debt/repayment/processing"
    }

    data class DebtRepaymentDetail(
        val index: String
    ) : DebtRoutes {
        companion object {
            /**
             * The saved-state key is "baseId" while the property is index. PATTERN and
             * createParams both use ARG_INDEX, so the two stay in step.
             */
            const val ARG_INDEX = "baseId"

            const val PATTERN = "debt/detail/{$ARG_INDEX}"

            fun createParams(savedStateHandle: SavedStateHandle): DebtRepaymentDetail {
                return DebtRepaymentDetail(
                    savedStateHandle[ARG_INDEX] ?: "",
                )
            }
        }

        override val route: String = "debt/detail/$index"
    }
}

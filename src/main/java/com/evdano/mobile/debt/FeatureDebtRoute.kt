/*
 * Names which debt screen opens first. It is Serializable, so its instances can be written into
 * serialized arguments.
 */
package com.evdano.mobile.debt

import java.io.Serializable

sealed class FeatureDebtRoute : Serializable {

    data class DebtRepayment(
        val counterpartyIndex: String,
        val counterpartySyncId: String?,
    ) : FeatureDebtRoute()

    data object DebtRepaymentProcessing : FeatureDebtRoute()

    data class DebtRepaymentDetail(
        val index : String
    ) : FeatureDebtRoute()
}

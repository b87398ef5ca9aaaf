/*
 * Contract exposing cheque discounts, a free-price flag, an optional cashier id, and a clean step.
 */
package com.evdano.mobile.api.datacontracts

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Discount

internal interface IChequeRepositorySimple {

    var discounts: MutableList<Discount>
    var operationWithFreePrice: Boolean
    fun getRequireCashierId(): BaseId?

    fun clean(didOperationJustFinish: Boolean)
}

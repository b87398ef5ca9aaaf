package com.evdano.mobile.datacart

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Discount

interface IChequeRepositorySimple {

	var operationWithFreePrice: Boolean

	// Current discount list
	var discounts: List<Discount>

	/**
	 * Non-null return type: with no cashier, this cannot return null and can only fail.
	 */
	fun getRequireCashierId(): BaseId

	/**
	 * this call will reset ChequeRepo data to original defaults
	 */
	fun clean(didOperationJustFinish: Boolean)
}

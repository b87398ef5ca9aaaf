/*
 * Loads discounts from the data repository into the cheque repository on the IO dispatcher, but
 * only while the cheque repository holds none.
 */
package com.evdano.mobile.cart.uc

import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.poscore.local.IDataRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class FillDiscountsUC @Inject constructor(
	private val chequeRepository: IChequeRepository,
	private val dataRepository: IDataRepository,
	@IoDispatcher private val dispatcher: CoroutineDispatcher
) : IFillDiscountsUC {
	override suspend fun execute() {
		withContext(dispatcher) {
			// If getDiscounts returns an empty list, the list stays empty, so the next call
			// queries again.
			if (chequeRepository.discounts.isEmpty()) {
				val discounts = dataRepository.getDiscounts()
				chequeRepository.discounts = discounts
			}
		}
	}
}

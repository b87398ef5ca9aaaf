/*
 * Turns a cheque DTO into a Receipt. The entity type that owns the cheque decides the receipt's
 * recent-cheque type, and the remaining fields are copied positionally.
 */
package com.evdano.mobile.pos.interactor.mappers

import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.Receipt
import com.evdano.mobile.domain.RecentChequeType
import com.evdano.mobile.pos.model.dto.posstate.ChequeTO

import javax.inject.Inject

class OperationChequeMapper @Inject constructor() {
	//todo: refactor to reusable mapper
	@Throws(Exception::class)
	fun apply(c: ChequeTO, entityType: String): Receipt {
		val et = EntityType.fromString(entityType)

		// DEMAND and ADVANCE both map to INCOME, and SALES_RETURN maps to INCOME_RETURN. Every
		// other entity type leaves the type name passed to Receipt null.
		val cheqsType = when (et) {
			EntityType.DEMAND -> RecentChequeType.INCOME
			EntityType.SALES_RETURN -> RecentChequeType.INCOME_RETURN
			EntityType.ADVANCE  -> RecentChequeType.INCOME
			else -> null
		}

		// Arguments are positional, so their order must match the Receipt constructor. The second
		// argument is true when either email or phone is present and non-empty.
		return Receipt(
			c.fiscal,
			!c.email.isNullOrEmpty() || !c.phone.isNullOrEmpty(),
			c.printed,
			c.phone,
			c.email,
			c.number,
			c.sum,
			c.fnNumber,
			c.fiscalDocSign,
			c.time,
				cheqsType?.name,
			c.fiscalDocNumber)

	}
}

/*
 * Stores an order in Realm with its positions, counterparty, state and per-method payment sums,
 * and computes totals from the positions. amount() and subAmount() add up each position's values,
 * the first rounded to whole units and the second left unrounded. The search string is rebuilt on
 * each read from the name, the agent's email, the agent's digits-only phone and the agent's name.
 * cascadeDelete() removes the linked objects the order holds and must run inside a Realm write
 * transaction.
 */
package com.evdano.mobile.poscore.model

import io.realm.RealmList
import io.realm.RealmModel
import io.realm.annotations.Ignore
import io.realm.annotations.RealmClass
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

@RealmClass(name = OrderRealm.NAME)
open class OrderRealm(
		var index: String,
		var id: BaseIdRealm?,
		var name: String?,
		var description: String?,
		var moment: String?,
		var vatIncluded: Boolean?,
		var vatEnabled: Boolean?,
		var deliveryPlannedMoment: String?,
		var state: OrderStateRealm?,
		var positions: RealmList<PositionRealm> = RealmList(),
		var orderAgent: OrderCounterpartyRealm?): RealmModel {
	@Ignore
	var isSerialTrackable: Boolean = false
	@Ignore
	var isConsignment: Boolean = false
	@Ignore
	var isAlcoholic: Boolean = false
	@Ignore
	var isOrganization: Boolean = false
	@Ignore
	var sum: BigDecimal? = null
	// Reading always rebuilds the value from the order name and the agent's contacts
	var searchString: String? = ""
		get() = listOf(
			name?.lowercase(Locale.ROOT) ?: "",
			orderAgent?.email?.lowercase(Locale.ROOT) ?: "",
			orderAgent?.phone?.replace(Regex("\\D+"), "") ?: "",
			orderAgent?.name?.lowercase(Locale.ROOT) ?: ""
		).joinToString(" ").trim()
		set(value) {
			// The assigned value lands in the backing field, which the getter never returns.
			field = value
		}
	var paidInCash: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
	var paidNoCash: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
	var paidByQr: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
	var shippedSum: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
	var paidByAdvance: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)
	var paidByGiftCards: RealmBigDecimal = RealmBigDecimal(BigDecimal.ZERO)

	constructor(): this("", null, null, null, null, null, null, null, null, RealmList(), null)

	open fun amount(): BigDecimal {
		var result = BigDecimal.ZERO
		// An order with no positions yields zero.
		positions.forEach {
			result = result.add(it.amount())
		}

		// Rounded to whole units once, after all positions: 1.4 and 1.4 give 2.8, rounded to 3.
		return result.setScale(0, RoundingMode.HALF_UP)
	}

	/**
	 * Same sum over subAmount() but with no rounding, so the scale follows the positions' values.
	 */
	open fun subAmount(): BigDecimal {
		var result = BigDecimal.ZERO
		positions.forEach {
			result = result.add(it.subAmount())
		}

		return result
	}

	fun cascadeDelete() {
		id?.deleteFromRealm()
		state?.deleteFromRealm()
		// Each position clears its own children first, while the list still references them.
		positions.map { it.cascadeDelete() }
		positions.deleteAllFromRealm()
		orderAgent?.cascadeDelete()
		orderAgent?.deleteFromRealm()
		paidInCash.deleteFromRealm()
		paidNoCash.deleteFromRealm()
		paidByQr.deleteFromRealm()
		paidByAdvance.deleteFromRealm()
		paidByGiftCards.deleteFromRealm()
		shippedSum.deleteFromRealm()
	}

	companion object {
		const val NAME = "Order"
		const val FIELD_INDEX = "index"
		const val FIELD_SEARCH_STRING = "searchString"
		const val FIELD_ORDER_AGENT = "orderAgent"
		const val FIELD_PAID_BY_GIFT_CARDS = "paidByGiftCards"
	}
}

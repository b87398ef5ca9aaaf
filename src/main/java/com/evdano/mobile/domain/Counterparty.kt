/*
 * Serializable, mutable record of one counterparty, holding its main info, discounts, bonus data,
 * sales and debt amounts, legal names and sync id.
 */
package com.evdano.mobile.domain

import java.io.Serializable
import java.math.BigDecimal

/**
 * Because the class is Serializable, every runtime property value must be serializable too, or
 * writing the object fails.
 */
data class Counterparty(
		var mainInfo: CounterpartyShort,
		var index: String,
		var tags: List<String>?,
		var discountCardNumber: String?,
		var discountInfos: List<DiscountInfo>?,			// скидки для данного контрагента
		var salesAmount: BigDecimal,
		var searchString: String,						// для "быстрого поиска"
		var inn: String?,
		var bonusPoints: BigDecimal?,					// бонусы
		var bonusProgramm: BaseId?,						// бонусная программа
		var creationVerificationStatus: CreationVerificationStatus?,	// проверено при создании
		var birthDate: String?,
		var sex: String?,
		var legalFirstName: String?,
		var legalMiddleName: String?,
		var legalLastName: String?,
		var description: String?,
		var companyType: String?,
		var syncId: String?,
		var debtAmount: BigDecimal? = null
): Serializable {
	/**
	 * Reads msId through mainInfo.id and returns true only when msId has at least one character.
	 */
	fun hasMsId(): Boolean {
		return mainInfo.id.msId.isNotEmpty()
	}
}

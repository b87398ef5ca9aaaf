/*
 * Holds one counterparty record as immutable values, where only meta, id and changeTime must be
 * present and every other field may be null.
 */
package com.evdano.mobile.pos.model.dto.partial

import com.evdano.mobile.pos.model.dto.DiscountInfoTO
import com.evdano.mobile.pos.model.dto.MetaTO
import com.evdano.mobile.pos.model.optionalfield.OptionalField
import java.math.BigDecimal

/**
 * The name through debtAmount fields are typed OptionalField and are nullable too, so callers must
 * handle both a null reference and whatever the wrapper holds. The generated equals compares every
 * constructor property, including both BigDecimal amounts, and BigDecimal equality counts scale,
 * so a salesAmount of 1.0 and one of 1.00 make two records unequal.
 */
data class CounterpartyPartialTO(
    val meta: MetaTO,
    val id: String,
    val syncId: String?,
    val version: Int?,
    val updated: String?,
    val externalCode: String?,
    val name: OptionalField<String>?,
    val code: OptionalField<String>?,
    val description: OptionalField<String>?,
    val actualAddress: OptionalField<String>?,
    val tags: OptionalField<List<String>>?,
    val companyType: OptionalField<String>?,
    val legalTitle: OptionalField<String>?,
    val legalAddress: OptionalField<String>?,
    val inn: OptionalField<String>?,
    val kpp: OptionalField<String>?,
    val ogrn: OptionalField<String>?,
    val ogrnip: OptionalField<String>?,
    val okpo: OptionalField<String>?,
    val certificateNumber: OptionalField<String>?,
    val certificateDate: OptionalField<String>?,
    val email: OptionalField<String>?,
    val phone: OptionalField<String>?,
    val fax: OptionalField<String>?,
    val discounts: OptionalField<List<DiscountInfoTO>>?,
    val discountCardNumber: OptionalField<String>?,
    val salesAmount: OptionalField<BigDecimal>?,
    val legalFirstName: OptionalField<String>?,
    val legalMiddleName: OptionalField<String>?,
    val legalLastName: OptionalField<String>?,
    val sex: OptionalField<String>?,
    val birthDate: OptionalField<String>?,
    val changeTime: String,
    val debtAmount: OptionalField<BigDecimal>?,
    val deleted: String?
)

/*
 * Holds one counterparty record as an immutable value: metadata, identifiers, legal and contact
 * details, tags, discounts and bonus figures, where only meta, code and companyType must be
 * present.
 */
package com.evdano.mobile.pos.model.dto.onlineCounterparty

import com.evdano.mobile.pos.model.dto.DiscountInfoTO
import com.evdano.mobile.pos.model.dto.MetaTO
import java.math.BigDecimal

/**
 * As a data class, equals, hashCode, toString and copy cover every constructor field, and
 * salesAmount and bonusPoints use BigDecimal so these figures are not stored as binary floating
 * point.
 */
data class OnlineCounetpartyTO(
    val meta: MetaTO,
    val id: String?,
    val syncId: String?,
    val version: Int?,
    val updated: String?,
    val name: String?,
    val description: String?,
    val code: String,
    val externalCode: String?,
    val companyType: String,
    val legalTitle: String?,
    val legalAddress: String?,
    val actualAddress: String?,
    val inn: String?,
    val kpp: String?,
    val okpo: String?,
    val ogrnip: String?,
    val certificateNumber: String?,
    val certificateDate: String?,
    val email: String?,
    val phone: String?,
    val fax: String?,
    val tags: List<String>?,
    val discounts: List<DiscountInfoTO>?,
    val discountCardNumber: String?,
    val salesAmount: BigDecimal?,
    val bonusPoints: BigDecimal?,
    val bonusProgram: BonusProgramTO?
)

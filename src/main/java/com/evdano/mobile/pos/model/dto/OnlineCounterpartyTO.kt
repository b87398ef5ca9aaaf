/*
 * Holds one counterparty record as a data transfer object, grouping entity metadata, identifiers
 * and version, legal and tax details, contacts, tags, discounts, bonus data, personal details and
 * money amounts.
 */
package com.evdano.mobile.pos.model.dto

import java.math.BigDecimal

/**
 * Callers must always pass meta, id and syncId, though the last two may be null; code and
 * companyType default to empty strings, every other field to null, and only the birth date, sex
 * and legal name parts are var, so they can change after construction.
 */
data class OnlineCounterpartyTO (
        val meta: EntityMetaTO,
        val id: String?,
        val syncId: String?,
        val version: Int? = null,
        val updated: String? = null,
        val name: String? = null,
        val description: String? = null,
        val code: String = "",
        val externalCode: String? = null,
        val companyType: String = "",
        val legalTitle: String? = null,
        val legalAddress: String? = null,
        val actualAddress: String? = null,
        val inn: String? = null,
        val kpp: String? = null,
        val okpo: String? = null,
        val ogrnip: String? = null,
        val certificateNumber: String? = null,
        val certificateDate: String? = null,
        val email: String? = null,
        val phone: String? = null,
        val fax: String? = null,
        val tags: List<String>? = null,
        val discounts: List<DiscountInfoTO>? = null,
        val discountCardNumber: String? = null,
        val salesAmount: BigDecimal? = null,
        val bonusPoints: BigDecimal? = null,
        val bonusProgram: BonusProgramTO? = null,
        var birthDate: String? = null,
        var sex: String? = null,
        var legalFirstName: String? = null,
        var legalMiddleName: String? = null,
        var legalLastName: String? = null,
        val debtAmount: BigDecimal? = null
)

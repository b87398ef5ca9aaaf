/*
 * Carries a counterparty's id with nullable contact, discount card, legal name, sex and birth date
 * fields, all held as plain strings.
 */
package com.evdano.mobile.pos.model.domain

import com.evdano.mobile.domain.BaseId

data class CounterpartyVerificationData(
    val id: BaseId,
    val name: String?,
    val discountCardNumber: String?,
    val phone: String?,
    val email: String?,
    val legalFirstName: String?,
    val legalMiddleName: String?,
    val legalLastName: String?,
    val sex: String?,
    val birthDate: String?
)

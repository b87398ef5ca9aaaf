/*
 * Immutable counterparty verification record: a required meta reference plus optional name,
 * discount card, contact, legal-name, sex and birth-date strings, each of which may be null.
 */
package com.evdano.mobile.pos.model.dto

data class CounterpartyVerificationTO(val meta: MetaTO,
                                      val name: String?,
                                      val discountCardNumber: String?,
                                      val phone: String?,
                                      val email: String?,
                                      val legalFirstName: String?,
                                      val legalMiddleName: String?,
                                      val legalLastName: String?,
                                      val sex: String?,
                                      val birthDate: String?
) {
    /**
     * Inside this class MetaTO means this nested type, whose href, type and id are all required
     * and non-null.
     */
    data class MetaTO(val href: String, val type: String, val id: String)
}

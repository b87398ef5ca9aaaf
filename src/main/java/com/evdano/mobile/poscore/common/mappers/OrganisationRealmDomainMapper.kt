/*
 * Copies organisation details field by field between OrganisationRealm and Organisation, using
 * constructor arguments in both directions. Only advancePaymentVat changes form: it is unwrapped
 * from RealmBigDecimal on read and wrapped on write. A null value stays null both ways.
 */
package com.evdano.mobile.poscore.common.mappers

import com.evdano.mobile.domain.Organisation
import com.evdano.mobile.poscore.model.OrganisationRealm
import com.evdano.mobile.poscore.model.RealmBigDecimal
import javax.inject.Inject

class OrganisationRealmDomainMapper @Inject constructor() {

    /**
     * A missing advance payment VAT gives null rather than zero, because ?.value short-circuits on
     * a null holder.
     */
    fun toDomain(organisationRealm: OrganisationRealm): Organisation = Organisation(
            name = organisationRealm.name,
            legalTitle = organisationRealm.legalTitle,
            legalAddress = organisationRealm.legalAddress,
            inn = organisationRealm.inn,
            kpp = organisationRealm.kpp,
            ogrn = organisationRealm.ogrn,
            okpo = organisationRealm.okpo,
            ogrnip = organisationRealm.ogrnip,
            payerVat = organisationRealm.payerVat,
            advancePaymentVat = organisationRealm.advancePaymentVat?.value,
            kktToken = organisationRealm.kktToken
    )

    /**
     * The string fields are passed through unchanged, and advancePaymentVat is wrapped only when
     * it is non-null.
     */
    fun toRealm(organisation: Organisation): OrganisationRealm = OrganisationRealm(
            name = organisation.name,
            legalTitle = organisation.legalTitle,
            legalAddress = organisation.legalAddress,
            inn = organisation.inn,
            kpp = organisation.kpp,
            ogrn = organisation.ogrn,
            okpo = organisation.okpo,
            ogrnip = organisation.ogrnip,
            payerVat = organisation.payerVat,
            advancePaymentVat = organisation.advancePaymentVat?.let(::RealmBigDecimal),
            kktToken = organisation.kktToken
    )
}

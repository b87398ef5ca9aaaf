/*
 * Maps an organization transfer object to the domain Organisation field for field, carrying the
 * legal details, VAT settings and kktToken across unchanged. No field is defaulted or converted
 * along the way.
 */
package com.evdano.mobile.pos.model.mappers

import com.evdano.mobile.domain.Organisation
import com.evdano.mobile.pos.model.dto.OrganizationTO
import javax.inject.Inject

class OrganisationDomainTOMapper @Inject constructor() {

    fun toDomain(organisation: OrganizationTO): Organisation {
        return Organisation(
                name = organisation.name,
                legalTitle = organisation.legalTitle,
                legalAddress = organisation.legalAddress,
                inn = organisation.inn,
                kpp = organisation.kpp,
                ogrn = organisation.ogrn,
                okpo = organisation.okpo,
                ogrnip = organisation.ogrnip,
                payerVat = organisation.payerVat,
                advancePaymentVat = organisation.advancePaymentVat,
                kktToken = organisation.kktToken
        )
    }
}

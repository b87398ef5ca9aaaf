/*
 * Builds the domain Organisation from the API OrganizationTO through the injected
 * AdvanceVatTOMapper, copying the text fields as they are and filling in defaults for the two
 * fields that may be null.
 */
package com.evdano.mobile.api_impl.posapi.mappers.settings

import com.evdano.mobile.domain.Organisation
import com.evdano.mobile.pos.model.dto.OrganizationTO

import java.math.BigDecimal

import javax.inject.Inject

class OrganisationToMapper @Inject constructor(
        private val advanceVatMapper: AdvanceVatTOMapper
){

    /**
     * A null payerVat becomes false. A null advancePaymentVat becomes zero, which the mapper
     * leaves as zero, while an API value of 10 becomes 110.
     */
    fun toDomain(organisationTO: OrganizationTO): Organisation {
        return Organisation(
                name = organisationTO.name,
                legalTitle = organisationTO.legalTitle,
                legalAddress = organisationTO.legalAddress,
                inn = organisationTO.inn,
                kpp = organisationTO.kpp,
                ogrn = organisationTO.ogrn,
                okpo = organisationTO.okpo,
                ogrnip = organisationTO.ogrnip,
                payerVat = organisationTO.payerVat ?: false,
                advancePaymentVat = advanceVatMapper.mapToDomainValue(organisationTO.advancePaymentVat ?: BigDecimal.ZERO),
                kktToken = organisationTO.kktToken
        )
    }
}

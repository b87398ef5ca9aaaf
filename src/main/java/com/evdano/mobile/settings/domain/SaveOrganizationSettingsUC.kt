/*
 * Copies the organisation's legal details from StoreSettings into IOrganisationSettingsRepo, field
 * by field.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.settings.remote.IOrganisationSettingsRepo

import javax.inject.Inject

class SaveOrganizationSettingsUC @Inject constructor(
    private val organisationSettingsRepo: IOrganisationSettingsRepo,
) : ISaveOrganizationSettingsUC {

    override suspend fun execute(storeSettings: StoreSettings) {
        // When organization is null, nothing is written and the stored details remain. Otherwise
        // every field is assigned as it comes, nulls included.
        storeSettings.organization?.let { organization ->
            organisationSettingsRepo.apply {
                name = organization.name
                legalTitle = organization.legalTitle
                legalAddress = organization.legalAddress
                inn = organization.inn
                kpp = organization.kpp
                ogrn = organization.ogrn
                okpo = organization.okpo
                ogrnip = organization.ogrnip
                isVatPayer = organization.payerVat
                advancePaymentVat = organization.advancePaymentVat
                kktToken = organization.kktToken
            }
        }
    }
}

/*
 * Writes fiscal options from StoreSettings into IFiscalSettingsRepo and converts both tax systems
 * through the TaxSystemMapper passed in.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.ContactType
import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.settings.mappers.TaxSystemMapper
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo

import javax.inject.Inject

class SaveFiscalSettingsUC @Inject constructor(
    private val fiscalSettingsRepo: IFiscalSettingsRepo,
) : ISaveFiscalSettingsUC {

    override suspend fun execute(storeSettings: StoreSettings, taxSystemTOMapper: TaxSystemMapper) {
        with(fiscalSettingsRepo) {
            // A null alwaysPrintCheck throws NullPointerException before anything is stored.
            isReceiptPrintingRequired = storeSettings.alwaysPrintCheck!!

            // The nullable flag gives three cases: true means PHONE, false means EMAIL and null
            // means NONE.
            contactTypeToSendToOfd = when (storeSettings.isPhonePriority) {
                true -> ContactType.PHONE
                false -> ContactType.EMAIL
                else -> ContactType.NONE
            }
            // A null fiscalType throws after the receipt and contact values have already been
            // stored.
            fiscalType = storeSettings.fiscalType!!
            defaultTaxSystem = taxSystemTOMapper.fromApi(storeSettings.defaultTaxSystem)
            ordersTaxSystem = taxSystemTOMapper.fromApi(storeSettings.orderTaxSystem)
        }
    }
}

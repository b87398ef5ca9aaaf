/*
 * Copies which counterparty fields are required from the store settings into the counterparty
 * settings repository.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.settings.remote.ICounterpartySettingsRepo

import javax.inject.Inject

class SaveCounterpartySettingsUC @Inject constructor(
    private val counterpartySettingsRepo: ICounterpartySettingsRepo
) : ISaveCounterpartySettingsUC {
    override suspend fun execute(storeSettings: StoreSettings) {
        counterpartySettingsRepo.apply {
            // Every null flag in the store settings is stored as false, so an absent value means
            // the field is not required.
            isFioRequired = storeSettings.requiredFio ?: false
            isEmailRequired = storeSettings.requiredEmail ?: false
            isPhoneRequired = storeSettings.requiredPhone ?: false
            isBirthDateRequired = storeSettings.requiredBirthdate ?: false
            isGenderRequired = storeSettings.requiredSex ?: false
            isDiscountCardNumberRequired = storeSettings.requiredDiscountCardNumber ?: false
        }
    }
}

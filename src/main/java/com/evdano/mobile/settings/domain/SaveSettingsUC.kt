/*
 * Applies store and company settings by calling a series of save use cases in a fixed order on the
 * default dispatcher. It first decides whether settings already exist, and passes that flag to
 * several of the calls so they can ignore store settings. Company settings and the sync date are
 * written in every case. Fiscal, sale, discount, organization and counterparty settings are
 * written only when settings do not already exist.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.CompanySettings
import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.pos.common.DefaultDispatcher
import com.evdano.mobile.settings.database.cashiers.ICashierRepository
import com.evdano.mobile.settings.local.ILocalDataRepository
import com.evdano.mobile.settings.mappers.TaxSystemMapper

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SaveSettingsUC @Inject constructor(
    val localDataRepository: ILocalDataRepository,
    val taxSystemTOMapper: TaxSystemMapper,
    val saveMarkingSettingsUC: ISaveMarkingSettingsUC,
    val saveCompanySettingsUC1: ISaveCompanySettingsUCNew,
    val saveFeatureSettingsUC: ISaveFeatureSettingsUC,
    val saveOrganizationSettingsUC: ISaveOrganizationSettingsUC,
    val saveCashiersSettingsUC: ISaveCashiersSettingsUC,
    val saveFiscalSettingsUC: SaveFiscalSettingsUC,
    val saveSaleSettingsUC: ISaveSaleSettingsUC,
    val saveDiscountSettingsUC: ISaveDiscountSettingsUC,
    val saveCounterpartySettingsUC: ISaveCounterpartySettingsUC,
    val saveRetailStoreSettingsUC: ISaveRetailStoreSettingsUC,
    val saveDocumentNumbersSettingsUC: ISaveDocumentNumbersSettingsUC,
    val cashiersRepository: ICashierRepository,
    @DefaultDispatcher private val dispatcher: CoroutineDispatcher
) : ISaveSettingsUC {

    override suspend fun execute(
        storeSettings: StoreSettings,
        companySettings: CompanySettings,
        syncDate: Date?,
        ignoreStoreSettingsIfSettingsAlreadyExist: Boolean,
        isFromDownloadSettingsUC: Boolean
    ) = withContext(dispatcher) {
        // True only when the caller asks to ignore existing settings and at least one cashier is
        // stored. For example, ignore=true with zero cashiers gives false, so every step below
        // runs. The && short-circuits, so cashiers are read only when the flag is set.
        val settingsAlreadyExist = ignoreStoreSettingsIfSettingsAlreadyExist
                && cashiersRepository.getAll().isNotEmpty()

        saveMarkingSettingsUC.execute(
            storeSettings = storeSettings,
            isFromDownloadSettingsUC = isFromDownloadSettingsUC,
            ignoreStoreSettings = settingsAlreadyExist
        )
        saveFeatureSettingsUC.execute(
            storeSettings = storeSettings,
            isFromDownloadSettingsUC = isFromDownloadSettingsUC,
            ignoreStoreSettings = settingsAlreadyExist,
        )
        saveRetailStoreSettingsUC.execute(storeSettings, settingsAlreadyExist)
        saveCompanySettingsUC1.execute(companySettings, isFromDownloadSettingsUC)
        // Stored as given, including null.
        localDataRepository.syncDate = syncDate
        saveDocumentNumbersSettingsUC.execute(storeSettings, settingsAlreadyExist)
        // Saving cashiers comes before the early return and takes no flag, so it runs whether or
        // not settings exist.
        saveCashiersSettingsUC.execute(storeSettings)

        // The remaining settings are only applied when none exist yet
        if (settingsAlreadyExist) return@withContext

        // The fiscal use case receives the tax system mapper injected into this class.
        saveFiscalSettingsUC.execute(storeSettings, taxSystemTOMapper)
        saveSaleSettingsUC.execute(storeSettings)
        saveDiscountSettingsUC.execute(storeSettings)
        saveOrganizationSettingsUC.execute(storeSettings)
        saveCounterpartySettingsUC.execute(storeSettings)
    }
}

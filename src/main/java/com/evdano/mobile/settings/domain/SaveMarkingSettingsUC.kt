/*
 * Copies marking settings from StoreSettings into IMarkingSettingsRepo. The KKT validation mode is
 * written on every call. PIOT values and the marking switch are written only in the download flow,
 * and local module and validation options only when store settings are not ignored. Settings
 * helpers turn the mode strings into enums.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.PiotMode
import com.evdano.mobile.domain.Settings
import com.evdano.mobile.domain.StoreSettings
import com.evdano.mobile.settings.remote.IMarkingSettingsRepo

import javax.inject.Inject

class SaveMarkingSettingsUC @Inject constructor(
    private val markingSettingsRepo: IMarkingSettingsRepo,
) : ISaveMarkingSettingsUC {

    override suspend fun execute(
        storeSettings: StoreSettings,
        isFromDownloadSettingsUC: Boolean,
        ignoreStoreSettings: Boolean
    ) {
        with(markingSettingsRepo) {
            // Set unconditionally, before either flag is checked.
            kktValidationMode =
                Settings.stringToEnumCodeValidationMode(storeSettings.markingSellingMode)
            if (isFromDownloadSettingsUC) {
                isMarkingEnabled = storeSettings.markingEnabled ?: false
                // A missing piotSettings or mode gives PiotMode.NONE; NONE is also used if
                // safeValueOf returns null for the mode string.
                piotMode = storeSettings.piotSettings?.mode?.let { PiotMode.safeValueOf(it) }
                    ?: PiotMode.NONE
                // Assigned even when absent, so a missing host is written as null.
                piotHost = storeSettings.piotSettings?.host
            }
        }
        if (!ignoreStoreSettings) {
            with(markingSettingsRepo) {
                // Auth and URL are assigned directly, so a missing localModuleSettings sets both
                // to null.
                chestnyLocalAuth = storeSettings.localModuleSettings?.auth
                chestnyLocalUrl = storeSettings.localModuleSettings?.url
                isValidationForCloudRequired = storeSettings.sendMarksForCheck ?: false
                isChestnyValidationRequired = storeSettings.sendMarksToChestnyZnak ?: false
                chestnyValidationType =
                    Settings.stringToEnumChestnyLocalValidationMode(storeSettings.offlineSaleMode)
                chestnyValidationMode =
                    Settings.stringToEnumRemoteCodeValidationMode(storeSettings.marksCheckMode)
                tobaccoMrcControlType =
                    Settings.stringToEnumTobaccoMrpControlType(storeSettings.tobaccoMrcControlType)
                isChestnyValidationForCloudRequired =
                    storeSettings.sendMarksToChestnyZnakOnCloud ?: false
            }
        }
    }
}

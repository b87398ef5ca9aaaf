/*
 * Contract for persisting company settings, with a flag telling whether the download-settings flow
 * is the caller.
 */
package com.evdano.mobile.settings.domain

import com.evdano.mobile.domain.CompanySettings

interface ISaveCompanySettingsUCNew {
    suspend fun execute(
        companySettings: CompanySettings,
        isFromDownloadSettingsUC: Boolean
    )
}

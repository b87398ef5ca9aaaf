/*
 * Downloads store and company settings from the API and forces advance payments off when the
 * regional toggles disable them. It then saves both with the current time and asks the settings
 * repository to reload. A failure at any step is rethrown after being mapped by SyncErrorMapper.
 */
package com.evdano.mobile.api_impl.domain.usecases

import com.evdano.mobile.api.datacontracts.ISettingsRepositorySimple
import com.evdano.mobile.api_impl.domain.datacontracts.SyncPosApiRepository
import com.evdano.mobile.api_impl.domain.mappers.SyncErrorMapper
import com.evdano.mobile.configuration.regionaluc.IGetRegionalTogglesUC
import com.evdano.mobile.settings.domain.ISaveSettingsUC

import java.util.Date

import javax.inject.Inject

class DownloadSettingsUC1 @Inject constructor(
    private val api: SyncPosApiRepository,
    private val errorMapper: SyncErrorMapper,
    private val getRegionalTogglesUC: IGetRegionalTogglesUC,
    private val saveSettingsUC: ISaveSettingsUC,
    private val settingsRepository: ISettingsRepositorySimple
) : IDownloadSettingsUC {
    override suspend fun execute() {
        try {
            val (storeSettings, companySettings) = api.getSettings()
                .let { (store, company) ->
                    val regionalToggles = getRegionalTogglesUC.execute()

                    var storeSettings = store
                    // Store settings keep the server's advance-payment value unless the toggle is
                    // off, in which case a modified copy replaces them.
                    if (!regionalToggles.isAdvancesEnabled) {
                        storeSettings = store.copy(advancePaymentEnabled = false)
                    }

                    storeSettings to company
                }

            saveSettingsUC.execute(storeSettings, companySettings, Date(), false, true)

            // Runs only after the save returns, so a save that throws skips the reload.
            settingsRepository.requireReload()
        } catch (e: Throwable) {
            throw errorMapper.fromThrowable(e)
        }
    }
}

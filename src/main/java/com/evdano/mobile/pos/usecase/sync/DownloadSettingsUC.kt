/*
 * Rebuilds the store settings from two remote calls and saves them. It first requires that
 * settings already exist locally. It then fills a new Settings from the retail store response,
 * overlays the company response on that result, stamps the sync time, persists the result and
 * returns it. Any failure, local or remote, leaves through errorMapper.
 */
package com.evdano.mobile.pos.usecase.sync

import com.evdano.mobile.pos.api.remote.PosRemoteApi
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.interactor.mappers.CompanySettingsMapper
import com.evdano.mobile.pos.interactor.mappers.RemoteSettingsMapper
import com.evdano.mobile.pos.repository.ISettingsRepository
import com.evdano.mobile.pos.usecase.sync.error.LocalError
import com.evdano.mobile.pos.usecase.sync.error.SyncErrorMapper
import com.evdano.mobile.poscore.model.Settings
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class DownloadSettingsUC @Inject constructor(
    private val remoteApi: PosRemoteApi,
    private val remoteSettingsMapper: RemoteSettingsMapper,
    private val companySettingsMapper: CompanySettingsMapper,
    private val settingsRepository: ISettingsRepository,
    private val errorMapper: SyncErrorMapper,

    @IoDispatcher
    private val ioDispatcher: CoroutineDispatcher
) : IDownloadSettingsUC {

    override suspend fun execute(): Settings = withContext(ioDispatcher) {
        // The try also covers the local check, so SettingsNotFound goes through
        // errorMapper.fromThrowable and is not thrown as is.
        try {
            // Fails early when no local settings are stored
            settingsRepository.getDbSettings()
                ?: throw LocalError.SettingsNotFound(
                    NullPointerException("Settings can't be null")
                )

            // Starts from an empty Settings(), not the stored one; the stored settings are fetched
            // only to check that they exist.
            val remoteSettings = remoteSettingsMapper.apply(                 // Update settings using remote,
                Settings(),                                                  // mapped from
                remoteApi.getRetailStoreSettings2()                          // [remoteApi.getRetailStoreSettings2]
            )

            // Runs after the retail store mapping because it takes that mapper's output as its
            // base.
            val fullSettings = companySettingsMapper.apply(                  // Update settings using remote,
                remoteSettings,
                remoteApi.getCompanySettings2()                              // mapped from
            )

            // Set after both mappings, so the saved settings carry the time of this run.
            fullSettings.syncDate = Date()

            // Persist the merged settings before returning them
            settingsRepository.updateRetailStoreSettings(fullSettings).await()

            fullSettings
        } catch (err: Throwable) {
            throw errorMapper
                .fromThrowable(err)
        }
    }

}

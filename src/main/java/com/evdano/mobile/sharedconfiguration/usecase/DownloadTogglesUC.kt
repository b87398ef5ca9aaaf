/*
 * Fetches the remote feature toggles through IGetRemoteFeatureTogglesUC on the IO dispatcher and
 * writes each returned key and value into the local toggle repository, logging the result; if
 * fetching fails, the failure is logged and nothing is saved.
 */
package com.evdano.mobile.sharedconfiguration.usecase

import com.evdano.mobile.configuration.repository.local.ICurrentFeatureTogglesRepository
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.sharedconfiguration.IDownloadTogglesUC
import com.evdano.mobile.sharedconfiguration.IGetRemoteFeatureTogglesUC
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class DownloadTogglesUC @Inject constructor(
    private val getCurrentFeatureTogglesUC: IGetRemoteFeatureTogglesUC,
    private val currentFeatureTogglesRepository: ICurrentFeatureTogglesRepository,
    private val writeLogUC: IWriteLogUC,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IDownloadTogglesUC {

    override suspend fun execute() {
        withContext(ioDispatcher) {
            val currentToggles = try {
                getCurrentFeatureTogglesUC.execute()
            } catch (throwable: Throwable) {
                writeLogUC.execute(LogLevel.INFO, "DownloadTogglesUC error ${throwable.stackTraceToString()}")
                // Returning from withContext ends execute normally, so callers see no exception
                // and the stored toggles keep their earlier values.
                return@withContext
            }
            writeLogUC.execute(LogLevel.INFO, "DownloadTogglesUC $currentToggles")

            // Entries are saved one at a time, and keys missing from the remote result are not
            // removed here.
            currentToggles.forEach { (key, value) ->
                currentFeatureTogglesRepository.saveToggle(key, value)
            }
        }
    }

    private companion object {
        private const val TAG = "DownloadTogglesUC"
    }
}

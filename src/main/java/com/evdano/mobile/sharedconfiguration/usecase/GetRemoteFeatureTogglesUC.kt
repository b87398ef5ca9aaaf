/*
 * Builds a toggles request from the device's Android release, the app version, the build type, the
 * cash-register device type and the current acquiring type. It sends the request to the remote
 * toggles repository on the IO dispatcher and maps the response to a map of toggle names to on/off
 * values. Each stage is logged at INFO. Nothing here catches errors, so a failure in the
 * repository or the mapper reaches the caller, and DownloadTogglesUC logs such a failure and ends
 * the download.
 */
package com.evdano.mobile.sharedconfiguration.usecase

import android.os.Build
import com.evdano.mobile.acquiring.uc.IGetCurrentAcquiringTypeUC
import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.configuration.repository.remote.IRemoteTogglesRepository
import com.evdano.mobile.configuration.repository.remote.RemoteTogglesRequest
import com.evdano.mobile.installsource.AppBuildType
import com.evdano.mobile.installsource.di.AppVersionString
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.sharedconfiguration.IGetRemoteFeatureTogglesUC
import com.evdano.mobile.sharedconfiguration.mappers.CurrentFeatureTogglesMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class GetRemoteFeatureTogglesUC @Inject constructor(
    private val kktPrefHelper: IKkmPrefHelper,
    private val remoteTogglesRepository: IRemoteTogglesRepository,
    private val currentFeatureTogglesMapper: CurrentFeatureTogglesMapper,
    private val buildType: AppBuildType,
    @AppVersionString private val appVersion: String,
    private val getCurrentAcquiringTypeUC: IGetCurrentAcquiringTypeUC,
    private val writeLogUC: IWriteLogUC,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IGetRemoteFeatureTogglesUC {

    override suspend fun execute(): Map<String, Boolean> =
        withContext(dispatcher) {
            // Any build type other than DEBUG is reported as PRODUCTION. A missing device type is
            // sent as UNKNOWN instead of null, and flags is always sent empty.
            val request = RemoteTogglesRequest(
                androidVersion = Build.VERSION.RELEASE,
                appVersion = appVersion,
                build = if (buildType == AppBuildType.DEBUG) {
                    RemoteTogglesRequest.Build.DEVELOPMENT
                } else {
                    RemoteTogglesRequest.Build.PRODUCTION
                },
                kktVendor = kktPrefHelper.kktDeviceType ?: KkmDeviceType.UNKNOWN,
                acquiringProvider = getCurrentAcquiringTypeUC.execute(),
                flags = listOf()
            )

            writeLogUC.execute(LogLevel.INFO, "GetRemoteFeatureTogglesUC request $request")

            val remoteToggles = remoteTogglesRepository.getToggles(request)

            writeLogUC.execute(LogLevel.INFO, "GetRemoteFeatureTogglesUC remoteToggles $remoteToggles")

            // The mapper turns the repository's response into the Map<String, Boolean> that
            // callers then store key by key.
            val convertedToggles = currentFeatureTogglesMapper.toFeatureToggles(remoteToggles)

            writeLogUC.execute(LogLevel.INFO, "GetRemoteFeatureTogglesUC convertedToggles $convertedToggles")

            // The labelled return makes the mapped toggles the value of withContext, and so the
            // result of execute.
            return@withContext convertedToggles
        }

    private companion object {
        private const val TAG = "GetRemoteFeatureTogglesUC"
    }
}

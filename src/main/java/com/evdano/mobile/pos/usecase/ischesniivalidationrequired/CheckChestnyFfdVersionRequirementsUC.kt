/*
 * Works out, on the IO dispatcher, whether the attached register's FFD setup allows tracking-code
 * checking for an item. The validation requirement is asked first. Then an attached device with no
 * stored FFD version is reconnected, and the preferences are read again afterwards so the final
 * decision sees any update. The order of the when branches sets the result.
 */
package com.evdano.mobile.pos.usecase.ischesniivalidationrequired

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.usecase.IReconnectIntegratedKktUC
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.pos.usecase.IIsChesniiValidationRequiredUC
import com.evdano.pos.components.trackingcodeparser.TrackingType
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class CheckChestnyFfdVersionRequirementsUC @Inject constructor(
        private val isChesniiValidationRequiredUC: IIsChesniiValidationRequiredUC,
        private val reconnectIntegratedKktUC: IReconnectIntegratedKktUC,
        private val kkmPrefHelper: IKkmPrefHelper,
        private val writeLogUC: IWriteLogUC,
        @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ICheckChestnyFfdVersionRequirementsUC {

    /**
     * Returns without logging when trackingType is null; otherwise it writes at least four INFO
     * log lines before deciding.
     */
    override suspend fun execute(trackingType: TrackingType?, onTap: Boolean): ICheckChestnyFfdVersionRequirementsUC.Result =
            withContext(ioDispatcher) {
                trackingType ?: return@withContext ICheckChestnyFfdVersionRequirementsUC.Result.FFD_1_2_OR_NOT_REQUIRED

                // Only IllegalArgumentException is caught, and it counts as checking not required;
                // any other exception escapes execute.
                val isKmTrackingCodeCheckingRequired = try {
                    isChesniiValidationRequiredUC.execute(trackingType, onTap)
                } catch (e: IllegalArgumentException) {
                    writeLogUC.execute(LogLevel.INFO, "IllegalArgumentException trackingType=$trackingType")
                    false
                }

                writeLogUC.execute(LogLevel.INFO, "kkmPrefHelper.fiscalFfdVersion=${kkmPrefHelper.fiscalFfdVersion}")

                // FFD version is unknown yet: reconnect to the attached device to read it
                if (kkmPrefHelper.fiscalFfdVersion.isEmpty() && kkmPrefHelper.hasAttachedDevice()) {
                    reconnectIntegratedKktUC.execute()
                }

                writeLogUC.execute(LogLevel.INFO, "kkmPrefHelper.fiscalFfdVersion=${kkmPrefHelper.fiscalFfdVersion}")
                writeLogUC.execute(LogLevel.INFO, "kkmPrefHelper.hasAttachedDevice=${kkmPrefHelper.hasAttachedDevice()}")
                writeLogUC.execute(LogLevel.INFO, "kkmPrefHelper.isCodeVerificationSupported=${kkmPrefHelper.isCodeVerificationSupported}")

                // Branch order matters. With no device, or no checking required, the version is
                // ignored. An empty version, even after the reconnect, gives UNKNOWN. For example,
                // an attached device with checking required, a non-empty version and code
                // verification unsupported gives NOT_FFD_1_2.
                when {
                    !kkmPrefHelper.hasAttachedDevice() -> ICheckChestnyFfdVersionRequirementsUC.Result.FFD_1_2_OR_NOT_REQUIRED
                    !isKmTrackingCodeCheckingRequired -> ICheckChestnyFfdVersionRequirementsUC.Result.FFD_1_2_OR_NOT_REQUIRED
                    kkmPrefHelper.fiscalFfdVersion.isEmpty() -> ICheckChestnyFfdVersionRequirementsUC.Result.UNKNOWN
                    !kkmPrefHelper.isCodeVerificationSupported -> ICheckChestnyFfdVersionRequirementsUC.Result.NOT_FFD_1_2
                    else -> ICheckChestnyFfdVersionRequirementsUC.Result.FFD_1_2_OR_NOT_REQUIRED
                }
            }

}

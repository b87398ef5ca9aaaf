/*
 * Decides, on the IO dispatcher, whether a tracked item can be sold given the attached fiscal
 * register's capabilities. It asks IIsChesniiValidationRequiredUC whether validation applies,
 * reconnects the integrated KKT when no FFD version is stored, then reads kkmPrefHelper to pick a
 * Result.
 */
package com.evdano.mobile.pos.usecase.ischesniivalidationrequired

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.usecase.IReconnectIntegratedKktUC
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.pos.components.trackingcodeparser.TrackingType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class CheckFfdVersionUC @Inject constructor(
    private val isChesniiValidationRequiredUC: IIsChesniiValidationRequiredUC,
	private val reconnectIntegratedKktUC: IReconnectIntegratedKktUC,
	private val kkmPrefHelper: IKkmPrefHelper,
	@IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : ICheckFfdVersionUC {

	override suspend fun execute(trackingType: TrackingType?, onTap: Boolean): ICheckFfdVersionUC.Result =
		withContext(ioDispatcher) {
			if (trackingType == null) return@withContext ICheckFfdVersionUC.Result.FFD_1_2_OR_NOT_REQUIRED

			val isChesniiValidationRequiredForTrackingType = try {
				isChesniiValidationRequiredUC.execute(trackingType, onTap)
			} catch (e: IllegalArgumentException) {
				false
			}

			// Without a known FFD version, try to reconnect the integrated KKT to read it
			if (kkmPrefHelper.fiscalFfdVersion.isEmpty()) {
				reconnectIntegratedKktUC.execute()
			}

			when {
				// Order matters: a missing device or no validation requirement wins before an
				// empty version can yield UNKNOWN.
				!kkmPrefHelper.hasAttachedDevice() -> ICheckFfdVersionUC.Result.FFD_1_2_OR_NOT_REQUIRED
				!isChesniiValidationRequiredForTrackingType -> ICheckFfdVersionUC.Result.FFD_1_2_OR_NOT_REQUIRED
				// The version is read again here, so UNKNOWN means it was still empty after the
				// reconnect attempt.
				kkmPrefHelper.fiscalFfdVersion.isEmpty() -> ICheckFfdVersionUC.Result.UNKNOWN
				!kkmPrefHelper.isCodeVerificationSupported -> ICheckFfdVersionUC.Result.NOT_FFD_1_2
				else -> ICheckFfdVersionUC.Result.FFD_1_2_OR_NOT_REQUIRED
			}
		}

}

/*
 * Decides, on the injected IO dispatcher, whether selling an assortment is prohibited. It asks the
 * validation use case about the item's tracking type and onTap flag, then combines that answer
 * with two KKM preference flags. The result is true only when a device is attached, validation is
 * required and code verification is not supported.
 */
package com.evdano.mobile.pos.usecase.ischesniivalidationrequired

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.pos.components.trackingcodeparser.TrackingType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class Ffd11SellProhibitedUC @Inject constructor(
    private val isChesniiValidationRequiredUC: IIsChesniiValidationRequiredUC,
    private val kkmPrefHelper: IKkmPrefHelper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : IFfd11SellProhibitedUC {
    override suspend fun invoke(assortment: Assortment?): Boolean = withContext(ioDispatcher) {
        // A null assortment is never prohibited.
        if (assortment == null) return@withContext false

        val isChesniiValidationRequired = try {
            isChesniiValidationRequiredUC.execute(TrackingType.safeValueOf(assortment.trackingType.orEmpty()), assortment.onTap)
        } catch (e: IllegalArgumentException) {
            false
        }

        // && short-circuits: hasAttachedDevice is read first, and verification support is read
        // only when the first two conditions hold.
        return@withContext kkmPrefHelper.hasAttachedDevice() &&
            isChesniiValidationRequired &&
            !kkmPrefHelper.isCodeVerificationSupported
    }
}

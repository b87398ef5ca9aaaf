/*
 * Decides on the IO dispatcher whether a fiscal expense can be made. A device must be attached,
 * the fiscal type must not be CLOUD, the fiscal and device FFD versions must both reach
 * MIN_FFD_VERSION, and the region must be RU.
 */
package com.evdano.mobile.expencereceipt.usecase

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.pos.common.IoDispatcher
import com.evdano.mobile.region.Region
import com.evdano.mobile.region.uc.IGetCurrentRegionUC
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo

import java.math.BigDecimal

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class IsFiscalAvailableUC @Inject constructor(
    private val kkmPrefs: IKkmPrefHelper,
    private val fiscalSettingsRepo: IFiscalSettingsRepo,
    private val currentRegionUC: IGetCurrentRegionUC,
    @IoDispatcher private val dispatcher: CoroutineDispatcher
) : IIsFiscalAvailableUC {

    override suspend fun execute() = withContext(dispatcher) {
        // Every check is evaluated, including the region lookup, before combining
        val hasAttachedDevice = kkmPrefs.hasAttachedDevice()
        val isNotCloud = fiscalSettingsRepo.fiscalType != FiscalType.CLOUD
        val isFfd12 = checkFfd12(kkmPrefs)
        val isRu = currentRegionUC.execute() == Region.RU
        hasAttachedDevice && isNotCloud && isFfd12 && isRu
    }

    /**
     * Both version strings are parsed as BigDecimal, and an unparsable value on either side gives
     * false. Comparison is by value, so "1.20" passes, while a device at "1.1" with the fiscal
     * side at "1.2" fails.
     */
    private fun checkFfd12(kkmPrefs: IKkmPrefHelper) = kkmPrefs.fiscalFfdVersion.toBigDecimalOrNull()?.let { fiscal ->
        kkmPrefs.deviceFfdVersion.toBigDecimalOrNull()?.let { device ->
            val minVersion = BigDecimal(IIsFiscalAvailableUC.MIN_FFD_VERSION)
            fiscal >= minVersion && device >= minVersion
        }
    } ?: false
}

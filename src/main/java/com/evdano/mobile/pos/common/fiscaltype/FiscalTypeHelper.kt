/*
 * Answers two fiscal questions from stored device preferences and fiscal settings. The first is
 * whether the register counts as online. The second is whether an assortment's VAT of 5 or 7 is
 * supported by the attached device. Any exception during the VAT check falls back to Supported.
 */
package com.evdano.mobile.pos.common.fiscaltype

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.domain.Assortment
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FiscalTypeHelper @Inject constructor(
    private val fiscalSettingsRepo: IFiscalSettingsRepo,
    private val kkmPrefHelper: IKkmPrefHelper
) : IFiscalTypeHelper {

    override fun isKktOnlineConnection(): Boolean {
        // Online if the preference flag is set or the fiscal type is CLOUD; either alone is
        // enough.
        return kkmPrefHelper.isKktOnlineConnection || fiscalSettingsRepo.fiscalType == FiscalType.CLOUD
    }

    override fun is5and7VatSupported(assortment: Assortment): IFiscalTypeHelper.Is5and7VatSupportedResult {
        // runCatching with getOrDefault turns any exception, including a failed !! on a null
        // kktDeviceType, into Supported.
        return runCatching {
            val vat = assortment.vat

            if (vat == 5 || vat == 7) {
                when {
                    !kkmPrefHelper.hasAttachedDevice() -> IFiscalTypeHelper.Is5and7VatSupportedResult.Supported
                    kkmPrefHelper.is5and7VatSupported -> IFiscalTypeHelper.Is5and7VatSupportedResult.Supported
                    // Only ORANGE and ATOL devices without the support flag yield NotSupported,
                    // each with a fixed minimum version string; other device types pass.
                    kkmPrefHelper.kktDeviceType!! == KkmDeviceType.ORANGE -> IFiscalTypeHelper.Is5and7VatSupportedResult.NotSupported("1.32.113")
                    kkmPrefHelper.kktDeviceType!! == KkmDeviceType.ATOL -> IFiscalTypeHelper.Is5and7VatSupportedResult.NotSupported("5.15.0")
                    else -> IFiscalTypeHelper.Is5and7VatSupportedResult.Supported
                }
            } else {
                IFiscalTypeHelper.Is5and7VatSupportedResult.Supported
            }
        }.getOrDefault(IFiscalTypeHelper.Is5and7VatSupportedResult.Supported)
    }
}

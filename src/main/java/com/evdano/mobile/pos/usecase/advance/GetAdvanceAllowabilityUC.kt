/*
 * Decides whether advance payments may use their configured VAT on the current KKM. execute reads
 * the advance VAT from the DB settings. checkVat22 flags the VAT_22 or VAT_122 rate when
 * kkmPrefHelper reports is22VatSupported as false. In that case getVat22RequiredVersion supplies
 * the version string carried by the NotAllowedVat22 result.
 */
package com.evdano.mobile.pos.usecase.advance

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.domain.AdvancePayment
import com.evdano.mobile.domain.Vat
import com.evdano.mobile.pos.repository.ISettingsRepository
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Checks if we can select the right amount of tax for advance and
 * provides minimum version of KKM to make it possible.
 */
class GetAdvanceAllowabilityUC @Inject constructor(
    private val kkmPrefHelper: IKkmPrefHelper,
    private val settingsRepo: ISettingsRepository,
) : IGetAdvanceAllowabilityUC {

    override fun execute(): IGetAdvanceAllowabilityUC.Result {
        // The VAT falls back to zero when settings are missing, advance payment is not Enabled, or
        // vatEnabled is false.
        val advanceVat = (settingsRepo.getDbSettings()?.advancePayment as? AdvancePayment.Enabled)
            ?.takeIf { it.vatEnabled }
            ?.vat
            ?: BigDecimal.ZERO

        return checkVat22(advanceVat) ?: IGetAdvanceAllowabilityUC.Result.Allowed
    }

    private fun checkVat22(advanceVat: BigDecimal): IGetAdvanceAllowabilityUC.Result? {
        // == calls BigDecimal.equals, which compares scale as well as value.
        val needVat22 = advanceVat == BigDecimal(Vat.VAT_22.vatRate) ||
            advanceVat == BigDecimal(Vat.VAT_122.vatRate)

        if (needVat22 && !kkmPrefHelper.is22VatSupported) {
            // For a device type other than ORANGE or ATOL there is no version. This then returns
            // null, and execute reports Allowed.
            return getVat22RequiredVersion()
                ?.let(IGetAdvanceAllowabilityUC.Result::NotAllowedVat22)
        }

        return null
    }

    private fun getVat22RequiredVersion(): String? = when (kkmPrefHelper.kktDeviceType) {
        KkmDeviceType.ORANGE -> "1.36.151"
        KkmDeviceType.ATOL -> "5.17.0"
        else -> null
    }

}

package com.evdano.mobile.cart.uc

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.domain.Assortment

import javax.inject.Inject

class Is22VatSupportedUC @Inject constructor(
    private val kkmPrefHelper: IKkmPrefHelper
) : IIs22VatSupportedUC {
    companion object {
        /**
         * Versions reported to the user per device type when 22% VAT is not supported.
         */
        const val MSPOS_MIN_VERSION = "1.36.151"
        const val ATOL_MIN_VERSION = "5.17.0"
    }

    /**
     * Поддерживает ли ККТ продажу 22% НДС
     *
     * @param product товар, цена которого проверяется на наличие НДС 22% или 122%
     *
     * @return Supported если НДС 22% поддерживается ККТ или если кассы нет,
     * иначе NotSupported с минимальной требуемой версией
     */
    override fun execute(product: Assortment): IIs22VatSupportedUC.Result {
        // Any failure while reading device settings allows the sale rather than blocking it.
        try {
            // Only 22 and 122 need a device check; every other rate passes.
            if (product.vat != 22 && product.vat != 122) {
                return IIs22VatSupportedUC.Result.Supported
            }

            // Without an attached device there is nothing to restrict.
            if (!kkmPrefHelper.hasAttachedDevice() || kkmPrefHelper.is22VatSupported) {
                return IIs22VatSupportedUC.Result.Supported
            }
            val kktDeviceType = kkmPrefHelper.kktDeviceType
            if (kktDeviceType == KkmDeviceType.ORANGE) {
                return IIs22VatSupportedUC.Result.NotSupported(MSPOS_MIN_VERSION)
            } else if (kktDeviceType == KkmDeviceType.ATOL) {
                return IIs22VatSupportedUC.Result.NotSupported(ATOL_MIN_VERSION)
            }
            // A null or other device type has no known minimum version and is let through.
            return IIs22VatSupportedUC.Result.Supported
        } catch (throwable: Throwable) {
            return IIs22VatSupportedUC.Result.Supported
        }
    }
}

package com.evdano.mobile.pos.usecase.vat

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.domain.Assortment

import javax.inject.Inject

class Is22VatSupportedUC @Inject constructor(
    private val kkmPrefHelper: IKkmPrefHelper
): IIs22VatSupportedUC {

    // Если НЕ 122/22 НДС, то все ок
    // Если 122/22 НДС и версия поддерживает 122/22 НДС, то все ок
    // Если 122/22 НДС и версия НЕ поддерживает 122/22 НДС и устр Оранж, то потребовать версию 1.36.151
    // Если 122/22 НДС и версия НЕ поддерживает 122/22 НДС и устр Атол, то потребовать версию 5.17.0
    // Если 122/22 НДС и не отдельное устр, то ничего не делаем
    override fun execute(product: Assortment): IIs22VatSupportedUC.Result {
        // Any Throwable from these checks is ignored and the result falls back to Supported.
        try {
            // Only VAT codes 22 and 122 need the device check; every other code is Supported.
            if (product.vat == 22 || product.vat == 122) {
                // With no attached device there is nothing to check, so Supported is returned
                // below.
                if (kkmPrefHelper.hasAttachedDevice()) {
                    if (!kkmPrefHelper.is22VatSupported) {
                        // Device types other than ORANGE and ATOL are treated as Supported.
                        return when(kkmPrefHelper.kktDeviceType) {
                            KkmDeviceType.ORANGE -> {
                                return IIs22VatSupportedUC.Result.NotSupported("1.36.151")
                            }
                            KkmDeviceType.ATOL -> {
                                return IIs22VatSupportedUC.Result.NotSupported("5.17.0")
                            }
                            else -> {
                                return IIs22VatSupportedUC.Result.Supported
                            }
                        }
                    }
                }
            }
        } catch (ignore: Throwable) {}

        return IIs22VatSupportedUC.Result.Supported
    }

}

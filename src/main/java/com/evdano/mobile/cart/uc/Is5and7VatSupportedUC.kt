package com.evdano.mobile.cart.uc

import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.KkmDeviceType
import com.evdano.mobile.domain.Assortment

import javax.inject.Inject

/**
 * Проверяет поддерживает ли ККТ НДС 5/7% (когда у товара цена 05,07%)
 */
class Is5and7VatSupportedUC @Inject constructor(private val kkmPrefHelper: IKkmPrefHelper) :
        IIs5and7VatSupportedUC {
    companion object {
        /**
         * Minimum versions for 5% and 7% VAT; lower than those required for 22%.
         */
        const val MSPOS_MIN_VERSION = "1.32.113"
        const val ATOL_MIN_VERSION = "5.15.0"
    }

    /**
     * Проверяет поддерживает ли ККТ НДС 5/7% (когда у товара цена 05,07%)
     *
     * @param product товар, цена которого проверяется на наличие НДС 5% или 7%
     *
     * @return Supported если НДС 5%/7% поддерживается ККТ,
     * иначе NotSupported с минимальной требуемой версией
     */
    override fun execute(product: Assortment): IIs5and7VatSupportedUC.Result {
        //если вдруг не получится вытащить данные из kkm prefs, то лучше позволить продать
        try {
            val productVat = product.vat
            // Rates other than 5 and 7 never need the device check.
            if (productVat != 5 && productVat != 7) {
                return IIs5and7VatSupportedUC.Result.Supported
            }

            //если касса не подключена, то можно и сам товар добавить
            if (!kkmPrefHelper.hasAttachedDevice() || kkmPrefHelper.is5and7VatSupported) {
                return IIs5and7VatSupportedUC.Result.Supported
            }
            // If the type is null, !! throws and the catch below returns Supported, the same
            // result as an unknown type.
            val kktDeviceType = kkmPrefHelper.kktDeviceType!!
            if (kktDeviceType == KkmDeviceType.ORANGE) {
                return IIs5and7VatSupportedUC.Result.NotSupported(MSPOS_MIN_VERSION)
            } else if (kktDeviceType == KkmDeviceType.ATOL) {
                return IIs5and7VatSupportedUC.Result.NotSupported(ATOL_MIN_VERSION)
            }

            // Device types other than ORANGE and ATOL are not restricted.
            return IIs5and7VatSupportedUC.Result.Supported
        } catch (ignored: Throwable) {

            return IIs5and7VatSupportedUC.Result.Supported
        }

    }
}

package com.evdano.mobile.cart.uc

import com.evdano.mobile.domain.Assortment

/**
 * The implementation also returns Supported when no device is attached or device settings cannot
 * be read.
 */
interface IIs5and7VatSupportedUC {
    sealed class Result {
        object Supported : Result()
        data class NotSupported(val requiredMinVersion: String) : Result()
    }

    /**
     * Проверяет поддерживает ли ККТ НДС 5/7% (когда у товара цена 05,07%)
     *
     * @param product товар, цена которого проверяется на наличие НДС 5% или 7%
     *
     * @return Supported если НДС 5%/7% поддерживается ККТ,
     * иначе NotSupported с минимальной требуемой версией
     */
    fun execute(product: Assortment): Result
}

package com.evdano.mobile.cart.uc

import com.evdano.mobile.domain.Assortment

interface IIs22VatSupportedUC {
    sealed class Result {
        object Supported : Result()
        /**
         * A data class, so NotSupported results with the same version compare equal; Supported is
         * a single object.
         */
        data class NotSupported(val requiredMinVersion: String) : Result()
    }

    /**
     * Поддерживает ли ККТ продажу 22% НДС
     *
     * @param product товар, цена которого проверяется на наличие НДС 22% или 122%
     *
     * @return Supported если НДС 22% поддерживается ККТ или если кассы нет,
     * иначе NotSupported с минимальной требуемой версией
     */
    fun execute(product: Assortment): Result
}

/*
 * Checks a product and answers either Supported or NotSupported, which carries the minimum version
 * string required.
 */
package com.evdano.mobile.pos.usecase.vat

import com.evdano.mobile.domain.Assortment

interface IIs22VatSupportedUC {

    sealed class Result {
        object Supported : Result()
        data class NotSupported(val requiredMinVersion: String) : Result()
    }

    fun execute(product: Assortment): Result
}

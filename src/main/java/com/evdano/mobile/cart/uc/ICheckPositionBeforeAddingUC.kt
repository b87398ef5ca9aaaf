package com.evdano.mobile.cart.uc

import com.evdano.mobile.domain.Assortment

/**
 * Проверяет перед добавлением в корзину разрешена или запрещена возможность
 * продажи товара через ККТ и пробивать НДС товара
 */
interface ICheckPositionBeforeAddingUC {
    /**
     * Ok is the only outcome that lets the product be added; the VAT variants carry the minimum
     * required version.
     */
    sealed class Result {
        object Ok : Result()
        class UnsupportedVat5and7(val requiredMinVersion: String) : Result()
        class UnsupportedVat22(val requiredMinVersion: String) : Result()
        object CantSellWithKKt : Result()
    }

    fun execute(product: Assortment): Result
}

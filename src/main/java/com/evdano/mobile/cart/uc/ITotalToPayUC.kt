package com.evdano.mobile.cart.uc

import java.math.BigDecimal

/**
 * Total of the whole cart; suspending, so it must be called from a coroutine.
 */
interface ITotalToPayUC {

    /**
     * Возвращает сумму к оплате (стоимость всей корзины)
     *
     * @return стоимость всей корзины
     */
    suspend fun execute(): BigDecimal

}

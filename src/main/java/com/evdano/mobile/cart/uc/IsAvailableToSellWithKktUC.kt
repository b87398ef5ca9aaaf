package com.evdano.mobile.cart.uc

import javax.inject.Inject

/**
 * Возвращает доступен ли товар к продаже через ККТ
 */
class IsAvailableToSellWithKktUC @Inject constructor() : IIsAvailableToSellWithKktUC {
    /**
     * Example: online KKT and alcoholic gives false; offline KKT and alcoholic gives true.
     */
    override fun execute(isOnlineKkt: Boolean, isAlcoholic: Boolean): Boolean =
        !isOnlineKkt || !isAlcoholic
}

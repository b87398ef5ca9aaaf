package com.evdano.mobile.cart.uc

import com.evdano.mobile.domain.Operation

/**
 * In IsBonusApplicableUC this depends only on the cart's counterparty having a bonus program.
 */
interface IIsBonusApplicableUC {
    /**
     * Возвращает возможно ли применить/начислить бонусы
     *
     * @param cart - корзина покупателя
     *
     * @return true, если к корзине возможно применить/начислить бонусы, иначе false
     */
    fun execute(cart: Operation): Boolean
}

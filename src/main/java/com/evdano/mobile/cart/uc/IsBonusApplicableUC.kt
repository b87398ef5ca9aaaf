package com.evdano.mobile.cart.uc

import com.evdano.mobile.domain.Operation

import javax.inject.Inject

/**
 * A cart with no counterparty, or whose counterparty has no bonus program, gives false.
 */
class IsBonusApplicableUC @Inject constructor() : IIsBonusApplicableUC {
    /**
     * Возможно ли применить/начислить бонусы,
     * то есть привязан ли к корзине контрагент с бонусной программой
     *
     * @return возможно ли применить/начислить бонусы
     */
    override fun execute(cart: Operation): Boolean = cart.counterparty?.bonusProgramm != null
}

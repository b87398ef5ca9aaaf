package com.evdano.mobile.piot.uc

/**
 * Возвращает есть ли возможность использовать ПО маркировки.
 */
interface IIsMarkingPaymentMadeOrNotRequiredUC {
    /**
     * Suspending form. The Rx interface with the same doc returns a Single instead.
     */
    suspend fun execute(): Boolean
}

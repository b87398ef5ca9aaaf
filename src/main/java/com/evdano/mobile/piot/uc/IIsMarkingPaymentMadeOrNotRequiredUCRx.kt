package com.evdano.mobile.piot.uc

import io.reactivex.Single

/**
 * Возвращает есть ли возможность использовать ПО маркировки.
 */
interface IIsMarkingPaymentMadeOrNotRequiredUCRx {
    /**
     * The Single emits exactly one Boolean or an error.
     */
    fun execute(): Single<Boolean>
}

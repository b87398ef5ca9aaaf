package com.evdano.mobile.cart.uc

/**
 * Also true when the organisation's fiscal type is CLOUD, not only for an online device.
 */
interface IIsKktOnlineConnectionUC {
    /**
     * Возвращает используется ли онлайн-касса
     *
     * @return true если используется онлайн-касса, иначе false
     */
    fun execute(): Boolean
}

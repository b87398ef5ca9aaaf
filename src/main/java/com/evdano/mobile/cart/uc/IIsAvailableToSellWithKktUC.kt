package com.evdano.mobile.cart.uc

/**
 * Only online KKT plus an alcoholic product yields false; the other three combinations yield true.
 */
interface IIsAvailableToSellWithKktUC {
    /**
     * Возвращает доступен ли товар к продаже через ККТ
     *
     * @param isOnlineKkt используется ли онлайн-касса
     * @param isAlcoholic является ли товар алкогольным
     *
     * @return false, если алкогольный товар продаётся через онлайн-ККТ, иначе true
     */
    fun execute(isOnlineKkt: Boolean, isAlcoholic: Boolean): Boolean
}

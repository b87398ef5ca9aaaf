package com.evdano.mobile.debt.processing.mvi

/**
 * Набор возможных действий
 */
sealed class Wish {
    /**
     * Нажата кнопка возврата
     */
    object Back : Wish()

    /**
     * Кнопка "На продажи" была нажата
     */
    object BtnNavigateOnSalesClicked : Wish()

    /**
     * Кнопка "Повторить" была нажата
     */
    object Retry : Wish()
}

/*
 * Suspending contract that yields one of six marking modes, from HIDDEN through the CHESTNY_ONLINE
 * variants.
 */
package com.evdano.mobile.piot.uc

/**
 * Возвращает настройку маркировки для продаж.
 */
interface IMarkingModeUC {
    enum class Result {
        HIDDEN,
        NOT_PAID,
        NOT_ENABLED,
        TS_PIOT,
        CHESTNY_ONLINE,
        CHESTNY_ONLINE_AND_LOCAL
    }

    suspend fun execute(): Result
}

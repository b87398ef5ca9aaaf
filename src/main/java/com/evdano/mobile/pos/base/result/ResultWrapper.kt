package com.evdano.mobile.pos.base.result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Интерфейс "обертки" для результата.
 *
 * Позволяет получить результат действия в виде объекта [R].
 */
interface ResultWrapper<out R> {

    /**
     * Подписаться на результат извлеченный из [ResultWrapper].
     */
    suspend fun observeResult(): Flow<R>

    /**
     * Подписаться на завершение действия (не важно с каким результатом оно было завершено).
     */
    suspend fun observeCompletion(): Flow<Unit> = observeResult().map {}
}

package com.evdano.mobile.pos.base.result

import kotlinx.coroutines.flow.flow

/**
 * Обертка для результата, которая никогда ничего не отправляет.
 */
class EmptyResultWrapper<R> : ResultWrapper<R> {

    /**
     * Completes at once without emitting, so observeCompletion never emits either.
     */
    override suspend fun observeResult() = flow<R> { }
}

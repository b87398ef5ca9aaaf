/*
 * Gives any result source a completion flow that emits one Unit for each result it produces.
 */
package com.evdano.mobile.posnavigation.resultwrapper

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

interface ResultWrapper<out R> {
    fun observeResult(): Flow<R>
    fun observeCompletion(): Flow<Unit> =
        observeResult().transform<R, Unit> { emit(Unit) }
}

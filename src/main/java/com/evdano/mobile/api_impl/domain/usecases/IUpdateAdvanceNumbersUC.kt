/*
 * Suspending execute that returns a Boolean; the implementation defines its meaning.
 */
package com.evdano.mobile.api_impl.domain.usecases

interface IUpdateAdvanceNumbersUC {
    suspend fun execute(): Boolean
}

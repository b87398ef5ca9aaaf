/*
 * Suspending execute that returns a Boolean; the implementation defines its meaning.
 */
package com.evdano.mobile.api_impl.domain.usecases

interface IUpdateSaleNumbersUC {
    suspend fun execute(): Boolean
}

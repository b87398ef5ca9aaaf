/*
 * Suspending execute that takes one FastSyncSubscriptionType and returns nothing.
 */
package com.evdano.mobile.api_impl.domain.usecases

interface ISubscribeForFastSyncUC {
    suspend fun execute(type: FastSyncSubscriptionType)
}

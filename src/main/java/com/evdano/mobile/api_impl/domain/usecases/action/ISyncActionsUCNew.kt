/*
 * Suspending use case contract that takes no argument and returns nothing.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

interface ISyncActionsUCNew {
    suspend fun execute()
}

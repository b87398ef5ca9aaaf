/*
 * Contract for a suspending use case with no arguments or result.
 */
package com.evdano.mobile.api_impl.domain.usecases

interface ICalculateBundleStocksUC {
    suspend fun execute()
}

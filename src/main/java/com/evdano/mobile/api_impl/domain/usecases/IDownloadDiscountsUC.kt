/*
 * Declares one suspending execute that takes nothing and returns nothing.
 */
package com.evdano.mobile.api_impl.domain.usecases

interface IDownloadDiscountsUC {
    suspend fun execute()
}

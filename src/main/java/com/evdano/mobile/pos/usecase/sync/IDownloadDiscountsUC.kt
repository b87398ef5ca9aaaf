/*
 * Contract for a suspending step that downloads discounts and returns nothing.
 */
package com.evdano.mobile.pos.usecase.sync

interface IDownloadDiscountsUC {
    suspend fun execute()
}

/*
 * Contract for a suspending step that downloads assortments and returns nothing.
 */
package com.evdano.mobile.pos.usecase.sync

interface IDownloadAssortmentsUC {
    suspend fun execute()
}

/*
 * Contract for a suspending step that downloads orders and returns nothing.
 */
package com.evdano.mobile.pos.usecase.sync

interface IDownloadOrdersUC {
    suspend fun execute()
}

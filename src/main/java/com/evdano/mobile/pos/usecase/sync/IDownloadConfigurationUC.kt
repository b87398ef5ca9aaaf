/*
 * Contract for a suspending step that downloads configuration and returns nothing.
 */
package com.evdano.mobile.pos.usecase.sync

interface IDownloadConfigurationUC {
    suspend fun execute()
}

/*
 * Contract for a suspending step that downloads legal information and returns nothing.
 */
package com.evdano.mobile.pos.usecase.sync

interface IDownloadLegalInformationUC {
    suspend fun execute()
}

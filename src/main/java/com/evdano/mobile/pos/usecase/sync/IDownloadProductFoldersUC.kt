/*
 * Contract for the suspending product folder download that DownloadProductFoldersUC implements.
 */
package com.evdano.mobile.pos.usecase.sync

interface IDownloadProductFoldersUC {
    suspend fun execute()
}

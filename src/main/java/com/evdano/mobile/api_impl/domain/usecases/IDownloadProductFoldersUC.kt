/*
 * Contract implemented by DownloadProductFoldersUC; execute suspends and returns nothing.
 */
package com.evdano.mobile.api_impl.domain.usecases

interface IDownloadProductFoldersUC {
    suspend fun execute()
}

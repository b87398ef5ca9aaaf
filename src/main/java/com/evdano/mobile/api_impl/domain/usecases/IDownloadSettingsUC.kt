/*
 * Contract implemented by DownloadSettingsUC; execute suspends and returns nothing.
 */
package com.evdano.mobile.api_impl.domain.usecases

interface IDownloadSettingsUC {
    suspend fun execute()
}

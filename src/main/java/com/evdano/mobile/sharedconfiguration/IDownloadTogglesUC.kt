/*
 * Suspending use-case contract with no arguments and no result, bound to DownloadTogglesUC.
 */
package com.evdano.mobile.sharedconfiguration

interface IDownloadTogglesUC {
    suspend fun execute()
}

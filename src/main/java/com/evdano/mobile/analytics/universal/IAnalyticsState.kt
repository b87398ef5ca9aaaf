/*
 * Contract for analytics bookkeeping: last sync and fast-sync records, launch time, and
 * first-launch, install and logout flags.
 */
package com.evdano.mobile.analytics.universal

import java.util.Date

interface IAnalyticsState {
    var fastSyncState: SyncState?
    var didRegisterDuringLastAuth: Boolean
    var syncState: SyncState?
    val launchTime: Date
    fun setLaunchTime()
    val isFirstLaunch: Boolean
    fun setDidLaunch()
    fun setInstallFromUpdate()
    fun setFirstSessionExpired()
    val didLogout: Boolean
}

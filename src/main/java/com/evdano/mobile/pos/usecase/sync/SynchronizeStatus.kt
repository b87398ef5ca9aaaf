/*
 * The three states a sync reports: started, finished, or failed with a top-level cause.
 */
package com.evdano.mobile.pos.usecase.sync

import com.evdano.mobile.pos.usecase.sync.error.TopLevelSyncError

sealed class SynchronizeStatus {
    object Start : SynchronizeStatus()
    object Finish : SynchronizeStatus()
    data class Error(val cause: TopLevelSyncError) : SynchronizeStatus()
}

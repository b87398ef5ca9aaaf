/*
 * Sync lifecycle states: a start marker, a finish that notes whether the run was upload-only, and
 * an error carrying its cause.
 */
package com.evdano.mobile.api

import com.evdano.mobile.api.models.TopLevelSyncError

sealed class SynchronizeStatus {
    object Start : SynchronizeStatus()
    data class Finish(val isUploadOnly: Boolean) : SynchronizeStatus()
    data class Error(val cause: TopLevelSyncError) : SynchronizeStatus()
}

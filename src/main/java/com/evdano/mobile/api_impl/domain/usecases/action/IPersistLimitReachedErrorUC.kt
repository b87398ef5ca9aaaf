/*
 * Contract for recording a limit-reached error for a sync action, without suspending.
 */
package com.evdano.mobile.api_impl.domain.usecases.action

import com.evdano.mobile.domain.SyncAction

interface IPersistLimitReachedErrorUC {
    fun execute(action: SyncAction)
}

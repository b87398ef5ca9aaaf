/*
 * Contract for setting and clearing a limit-reached marker tied to a SyncAction.
 */
package com.evdano.mobile.api.datacontracts

import com.evdano.mobile.domain.SyncAction

internal interface IAppPreferencesSimple {

    fun saveLimitReached(action: SyncAction)

    fun deleteLimitReached()
}

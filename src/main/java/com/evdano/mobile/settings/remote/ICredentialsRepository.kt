package com.evdano.mobile.settings.remote

import kotlinx.coroutines.flow.StateFlow

interface ICredentialsRepository {
    var uid: String?
    var token: String?
    val isLogged: Boolean
    /**
     * A StateFlow, so collectors get the current value at once, then every change.
     */
    val isAccountDeleted: StateFlow<Boolean>
    fun flushToken()
}

/*
 * Contract for reading and writing the stored login credentials, plus an observable flag for
 * account deletion.
 */
package com.evdano.mobile.pos.repository

import kotlinx.coroutines.flow.StateFlow

interface ICredentialsRepository {
    fun setToken(t: String)
    fun getToken(): String
    fun getUid(): String
    fun setUid(uid: String)

    fun flushToken()
    fun isLogged(): Boolean
    fun isAccountDeleted(): StateFlow<Boolean>
}

/*
 * Keeps the session token and user id in an injected SharedPreferences, next to an in-memory flag
 * that marks the account as deleted. Writes use apply, so they reach disk asynchronously. Reads
 * return an empty string when a key is absent, and isLogged needs both values to be non-empty.
 * Storing a token resets the deleted flag to false.
 */
package com.evdano.mobile.pos.repository

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class CredentialsRepository
@Inject
constructor(
    val encryptPrefs: SharedPreferences) : ICredentialsRepository, ICredentialsRepositoryInner {

    companion object {
        const val prefs_name = "cr_prefs"
    }

    private val tokenKey = "token_key"
    private val uidKey = "uid_key"

    // Not persisted, so the flag starts false on each process start.
    private val isAccountDeletedImpl: MutableStateFlow<Boolean> = MutableStateFlow(false)

    override fun setToken(t: String) {
        encryptPrefs.edit().apply {
            putString(tokenKey, t)
            apply()
        }
        isAccountDeletedImpl.value = false
    }

    override fun getToken(): String {
        return encryptPrefs.getString(tokenKey, "") ?: ""
    }

    override fun getUid(): String {
        return encryptPrefs.getString(uidKey, "") ?: ""
    }

    override fun setUid(uid: String) {
        encryptPrefs.edit().apply {
            putString(uidKey, uid)
            apply()
        }
    }

    // Clears every key in these preferences, the uid included, not only the token.
    override fun flushToken() {
        encryptPrefs
                .edit()
                .clear()
                .apply()
    }

    override fun isLogged(): Boolean {
        return getToken().isNotEmpty() && getUid().isNotEmpty()
    }

    override fun isAccountDeleted(): StateFlow<Boolean> {
        return isAccountDeletedImpl.asStateFlow()
    }

    override fun setAccountDeleted() {
        isAccountDeletedImpl.value = true
    }


}

/*
 * Keeps the login token and uid in the injected preferences and pairs them with an account-deleted
 * flag that lives only in memory and is published as a StateFlow. isLogged is true only when both
 * strings are non-empty, and storing a new token resets the deleted flag.
 */
package com.evdano.mobile.settings.remote

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class CredentialsRepository @Inject constructor (
    val encryptPrefs: SharedPreferences
): ICredentialsRepository, ICredentialsRepositoryInner {

    companion object {
        const val prefs_name = "cr_prefs"
    }

    private val tokenKey = "token_key"
    private val uidKey = "uid_key"

    private val isAccountDeletedImpl = MutableStateFlow(value = false)

    override fun setToken(t: String) {
        with(encryptPrefs.edit()) {
            putString(tokenKey, t)
            apply()
        }
        // This is the only line that sets the flag back to false after setAccountDeleted.
        isAccountDeletedImpl.value = false
    }

    override fun getToken(): String {
        // A missing key and a stored null both come back as "", which isLogged reads as logged
        // out.
        return encryptPrefs.getString(tokenKey, "") ?: ""
    }

    override fun getUid(): String {
        return encryptPrefs.getString(uidKey, "") ?: ""
    }

    override fun setUid(uid: String) {
        with(encryptPrefs.edit()) {
            putString(uidKey, uid)
            apply()
        }
    }

    override fun flushToken() {
        with(encryptPrefs.edit()) {
            // clear() removes every key in this preference file, so the uid is wiped along with
            // the token.
            clear()
            apply()
        }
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

/*
 * Builds the server address from preferences on every call, so changing the alternate-server flag
 * takes effect without recreating this singleton.
 */
package com.evdano.mobile.pos.model.api.remote

import com.evdano.mobile.pos.IAppPreferences
import com.evdano.mobile.pos.api.remote.IHostHolder
import javax.inject.Inject
import javax.inject.Singleton

const val API_SUFFIX = "api/posap/1.0"

@Singleton
class HostHolder @Inject constructor(private val prefs: IAppPreferences): IHostHolder{

    override fun getCurrentHost(): String {
        return getHostFromPrefs()
    }

    override fun getApiUrl(): String {
        // The fixed API path is appended after a slash.
        return getHostFromPrefs() + '/' + API_SUFFIX
    }

    private fun getHostFromPrefs(): String{
        return if (prefs.getFlagUseAlterServer()) "https://${prefs.getAlterServerUrl()}" else "https://api.vendor.example"
    }
}

/*
 * Persists the last Galtatra IP and port as nullable strings in the injected legacy
 * SharedPreferences, each property delegated under a key equal to its own name.
 */
package com.evdano.mobile.acquiring

import android.content.SharedPreferences

import com.evdano.mobile.acquiring.di.LegacySharedPrefs
import com.evdano.mobile.pos.common.stringFieldNullable

import javax.inject.Inject

class GaltatraLocalSettingsRepository @Inject constructor(
    @LegacySharedPrefs legacySharedPrefs: SharedPreferences,
) : IGaltatraLocalSettingsRepository {
    override var galtatraLastIp: String? by legacySharedPrefs.stringFieldNullable("galtatraLastIp")

    override var galtatraLastPort: String? by legacySharedPrefs.stringFieldNullable("galtatraLastPort")
}

/*
 * Implements the sync-date contract by delegating the property's get and set to the nullable date
 * field helper over the injected settings preferences.
 */
package com.evdano.mobile.settings.local

import android.content.SharedPreferences
import com.evdano.mobile.pos.common.dateFieldNullable
import com.evdano.mobile.settings.di.SettingsSharedPrefs
import java.util.Date
import javax.inject.Inject

/**
 * Changing this key leaves any date already stored under the old key unread.
 */
private const val PREF_KEY_SYNC_DATE = "syncDate"

class LocalDataRepository @Inject constructor(
    @SettingsSharedPrefs sharedPrefs: SharedPreferences,
) : ILocalDataRepository {

    override var syncDate: Date? by sharedPrefs.dateFieldNullable(PREF_KEY_SYNC_DATE)
}

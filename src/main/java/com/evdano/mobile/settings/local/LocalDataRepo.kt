/*
 * Keeps the sync date in the injected settings SharedPreferences, using a nullable date property
 * delegate.
 */
package com.evdano.mobile.settings.local

import android.content.SharedPreferences
import com.evdano.mobile.pos.common.dateFieldNullable
import com.evdano.mobile.settings.di.SettingsSharedPrefs
import java.util.Date
import javax.inject.Inject

class LocalDataRepo @Inject constructor(
        @SettingsSharedPrefs sharedPrefs: SharedPreferences,
) : ILocalDataRepo {

    /**
     * The delegate is given the key syncDate, and every get and set goes through it.
     */
    override var syncDate: Date? by dateFieldNullable(sharedPrefs, "syncDate")

}

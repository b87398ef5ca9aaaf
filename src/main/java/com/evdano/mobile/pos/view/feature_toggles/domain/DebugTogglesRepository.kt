/*
 * Stores boolean toggles in SharedPreferences under string keys.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DebugTogglesRepository @Inject constructor(
        private val sharedPreferences: SharedPreferences
): IDebugTogglesRepository {

    override fun saveToggle(key: String, value: Boolean) {
        // commit() writes synchronously, so the value is persisted before saveToggle returns.
        sharedPreferences.edit().putBoolean(key, value).commit()
    }

    override fun readToggle(key: String): Boolean {
        // A key that was never saved reads as false.
        return sharedPreferences.getBoolean(key, false)
    }
}

/*
 * Stores local boolean toggle overrides in SharedPreferences. For keys without an override, it
 * reads through to the current feature toggles repository. Writes and clears use commit, so each
 * call blocks until the change is persisted.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

import android.content.SharedPreferences
import androidx.core.content.edit

import com.evdano.mobile.configuration.repository.local.ICurrentFeatureTogglesRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class LocalFeatureTogglesRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val currentFeatureTogglesRepository: ICurrentFeatureTogglesRepository
) : ILocalFeatureTogglesRepository {

    override fun saveToggle(key: String, value: Boolean) {
        // With commit = true the edit is written synchronously, unlike apply.
        sharedPreferences.edit(commit = true) {
            putBoolean(key, value)
        }
    }

    // Falls back to the current toggles when no local override is stored
    override fun readToggle(key: String): Boolean =
        if (sharedPreferences.contains(key)) {
            // The false default matters only if the key is removed between the contains check and
            // this read.
            sharedPreferences.getBoolean(key, false)
        } else {
            currentFeatureTogglesRepository.readToggle(key)
        }

    override fun containsToggle(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    override fun clear() {
        // Wipes every entry in the injected preferences. After that, readToggle falls back to the
        // current toggles for all keys.
        sharedPreferences.edit(commit = true) { clear() }
    }
}

/*
 * Stores feature toggle overrides as SharedPreferences booleans keyed by name; on read it falls
 * back by reflection to the same-named property of FEATURE_TOGGLES.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

import android.content.SharedPreferences

import com.evdano.mobile.configuration.FEATURE_TOGGLES
import com.evdano.mobile.configuration.FeatureToggles

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.reflect.full.memberProperties

@Singleton
class FeatureTogglesRepository @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : IFeatureTogglesRepository {

    override fun saveToggle(key: String, value: Boolean) {
        sharedPreferences.edit().also {
            it.putBoolean(key, value)
            // commit() writes synchronously, so the caller blocks until the value is persisted.
            it.commit()
        }
    }

    override fun readToggle(key: String) : Boolean {

        // The stored value wins; the default comes from the matching FeatureToggles property
        FeatureToggles::class
            .memberProperties
            .single {
                it.name == key
            }
            .also {
                val actual = sharedPreferences.getBoolean(
                    key,
                    it.getter.call(FEATURE_TOGGLES) as Boolean
                )

                return actual
            }
    }

}

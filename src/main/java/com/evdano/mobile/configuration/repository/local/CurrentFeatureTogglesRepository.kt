/*
 * Stores feature toggle values as booleans in a private preferences file and reads them back,
 * falling back to the built-in FEATURE_TOGGLES object. readToggles reflects over every
 * FeatureToggles property, reads each one through readToggle, and rebuilds a FeatureToggles
 * through its primary constructor, so any key never saved takes its built-in value. Every
 * operation writes a log line through IWriteLogUC.
 */
package com.evdano.mobile.configuration.repository.local

import android.content.SharedPreferences

import androidx.core.content.edit

import com.evdano.mobile.configuration.FEATURE_TOGGLES
import com.evdano.mobile.configuration.FeatureToggles
import com.evdano.mobile.configuration.di.CurrentFeatureTogglesSharedPrefs
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC

import javax.inject.Inject

import kotlin.reflect.full.memberProperties
import kotlin.reflect.full.primaryConstructor

class CurrentFeatureTogglesRepository @Inject constructor(
        @CurrentFeatureTogglesSharedPrefs private val sharedPreferences: SharedPreferences,
        private val writeLogUC: IWriteLogUC
) : ICurrentFeatureTogglesRepository {

    companion object {
        private const val TAG = "CurrentFeatureTogglesRepository"
    }

    override fun saveToggle(key: String, value: Boolean) {
        writeLogUC.execute(LogLevel.INFO, "$TAG saveToggle key $key value $value")
        // The androidx edit helper applies the change asynchronously by default, but reads in the
        // same process see the new value at once.
        sharedPreferences.edit {
            putBoolean(key, value)
        }
    }

    /**
     * The key must match exactly one FeatureToggles property name, or single throws, and that
     * property must be Boolean for the cast to succeed. A stored value wins over the default even
     * when the two are equal.
     */
    override fun readToggle(key: String): Boolean {
        // The default comes from the matching property of the built-in FEATURE_TOGGLES
        val defaultValue = FeatureToggles::class.memberProperties.single { it.name == key }
                .getter.call(FEATURE_TOGGLES) as Boolean
        val result = sharedPreferences.getBoolean(key, defaultValue)
        writeLogUC.execute(LogLevel.INFO, "$TAG readToggle " +
                "key $key containsKey ${sharedPreferences.contains(key)} defaultValue $defaultValue result $result")
        return result
    }

    override fun readToggles(): FeatureToggles {
        writeLogUC.execute(LogLevel.INFO, "$TAG readToggles")
        // Constructor parameters are matched to property values by name. Each property also logs
        // through readToggle, so for five properties one call writes six log lines.
        return FeatureToggles::class.memberProperties
                .map { it.name }
                .associateWith { readToggle(it) }
                .let { mapFlags ->
                    FeatureToggles::class.primaryConstructor!!.let { constructor ->
                        constructor.parameters.associateWith { mapFlags[it.name] }.let(constructor::callBy)
                    }
                }
    }

    /**
     * Clearing the file makes every later read return the built-in defaults from FEATURE_TOGGLES.
     */
    override fun clear() {
        sharedPreferences.edit {
            clear()
        }
        writeLogUC.execute(LogLevel.INFO, "$TAG clear")
    }

}

/*
 * Contract for saving boolean toggles locally and reading them one at a time or as a
 * FeatureToggles snapshot.
 */
package com.evdano.mobile.configuration.repository.local

import com.evdano.mobile.configuration.FeatureToggles

interface ICurrentFeatureTogglesRepository {

    fun saveToggle(key: String, value: Boolean)

    fun readToggle(key: String): Boolean

    fun readToggles(): FeatureToggles

    fun clear()

}

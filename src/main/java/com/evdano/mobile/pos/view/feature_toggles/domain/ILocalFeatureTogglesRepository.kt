/*
 * Declares a boolean toggle store keyed by name, with a presence check and a wipe.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

interface ILocalFeatureTogglesRepository {
    fun saveToggle(key: String, value: Boolean)

    fun readToggle(key: String): Boolean

    fun containsToggle(key: String): Boolean

    fun clear()
}

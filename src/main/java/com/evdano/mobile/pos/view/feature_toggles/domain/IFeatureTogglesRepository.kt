/*
 * Reads and writes individual boolean feature toggles by string key.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

interface IFeatureTogglesRepository {
    fun saveToggle(key: String, value: Boolean)

    fun readToggle(key: String): Boolean
}

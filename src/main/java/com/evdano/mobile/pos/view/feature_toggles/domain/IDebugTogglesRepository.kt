/*
 * Declares how boolean debug toggles are saved and read by string key.
 */
package com.evdano.mobile.pos.view.feature_toggles.domain

interface IDebugTogglesRepository {

    fun saveToggle(key: String, value: Boolean)

    fun readToggle(key: String): Boolean
}

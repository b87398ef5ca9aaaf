/*
 * Lets callers report a settings change and observe such reports through a shared flow.
 */
package com.evdano.mobile.settings.remote

import kotlinx.coroutines.flow.SharedFlow

interface ISettingsStateRepo {
    fun onSettingsChanged()
    val settingsChanging: SharedFlow<Unit?>
}

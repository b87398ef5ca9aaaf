package com.evdano.mobile.settings.remote

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class SettingsStateRepo @Inject constructor() : ISettingsStateRepo {

    private val mutableSettingsChanging = MutableSharedFlow<Unit>()
    override val settingsChanging: SharedFlow<Unit> = mutableSettingsChanging.asSharedFlow()

    override fun onSettingsChanged() {
        // With no replay or buffer, tryEmit never suspends, and only collectors already subscribed
        // can receive the signal.
        mutableSettingsChanging.tryEmit(Unit)
    }
}

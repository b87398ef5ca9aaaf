package com.evdano.mobile.settings.remote

import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

internal class SettingsStateRepo @Inject constructor() : ISettingsStateRepo {

    private val mutableSettingsChanging = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val settingsChanging: SharedFlow<Unit> = mutableSettingsChanging.asSharedFlow()

    override fun onSettingsChanged() {
        // With no replay and a one-slot buffer that drops the oldest, tryEmit never suspends or
        // fails, and only collectors already subscribed can receive the signal.
        mutableSettingsChanging.tryEmit(Unit)
    }
}

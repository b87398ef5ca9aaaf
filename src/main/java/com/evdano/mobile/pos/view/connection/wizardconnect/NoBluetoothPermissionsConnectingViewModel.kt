/*
 * Turns the permission screen's user actions into one-shot UI events and queues them on a buffered
 * channel, which the screen collects as a flow. Opening settings emits a navigation event.
 * Returning from settings emits either a Back that carries true or an error command with a string
 * resource. A plain back press always emits Back with false.
 */
package com.evdano.mobile.pos.view.connection.wizardconnect

import androidx.lifecycle.SavedStateHandle
import com.evdano.mobile.mvibase.BaseViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class NoBluetoothPermissionsConnectingViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle
): BaseViewModel() {
    /**
     * Because overflow drops the oldest event, trySend never suspends or fails for capacity; with
     * no collector and a full buffer, the oldest pending event is lost.
     */
    private val events = Channel<UiEvent>(Channel.BUFFERED, BufferOverflow.DROP_OLDEST)

    /**
     * receiveAsFlow gives each event to only one collector, so two collectors would split the
     * events between them.
     */
    fun observeUiEvents(): Flow<UiEvent> {
        return events.receiveAsFlow()
    }

    fun onOpenSettingsClick() {
        events.trySend(
            UiEvent.Navigation.OpenSettings
        )
    }

    fun onReturnFromSettings(didAcquirePermissions: Boolean) {
        events.trySend(
            if (didAcquirePermissions) {
                // The flag is always true here, because this branch is taken only when permissions
                // were acquired.
                UiEvent.Navigation.Back(didAcquirePermissions)
            } else {
                UiEvent.Command.Error(R.string.permissions_were_not_acquired)
            }
        )
    }

    fun onBack() {
        // A back press from the screen reports the permissions as not granted, whatever the real
        // permission state is.
        events.trySend(UiEvent.Navigation.Back(arePermissionsGranted = false))
    }

    @AssistedFactory
    interface Factory: AssistedSavedStateViewModelFactory<NoBluetoothPermissionsConnectingViewModel>

    sealed interface UiEvent {
        sealed interface Command: UiEvent {
            /**
             * This holds a string resource id, as passed from R.string, not literal text.
             */
            data class Error(val message: Int): Command
        }

        sealed interface Navigation: UiEvent {
            data class Back(val arePermissionsGranted: Boolean): Navigation
            object OpenSettings: Navigation
        }
    }
}

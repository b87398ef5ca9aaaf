/*
 * Drives a screen that offers opening system settings or disconnecting a device, turning each user
 * action into a one-shot UI event. The screen collects those events from observeUiEvents, which
 * drains one buffered channel that every handler writes to. Disconnecting runs the injected use
 * case in viewModelScope, reports a failure as an Error command and then emits Back. The settings
 * result picks between Back and a string-resource error.
 */
package com.evdano.mobile.pos.view.nobluetoothpermissions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.mvibase.BaseViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.interactor.screen.nobluetoothpermissions.IDisconnectDeviceUC
import com.evdano.mobile.pos.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Built through Factory: Dagger injects the use case, and the SavedStateHandle is passed in when
 * the view model is created.
 */
class NoBluetoothPermissionsViewModel @AssistedInject constructor(
    private val disconnectDeviceUC: IDisconnectDeviceUC,
    @Assisted savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<NoBluetoothPermissionsViewModel>

    sealed interface UiEvent {
        sealed interface Navigation : UiEvent {
            object Back : Navigation
            object OpenSettings : Navigation
        }

        sealed interface Command : UiEvent {
            data class ResourceError(val message: Int) : Command
            data class Error(val message: String?) : Command
        }
    }

    private var isDisablingKkt = false

    /**
     * DROP_OLDEST means trySend never fails for lack of room; when the buffer is full, the oldest
     * undelivered event is discarded.
     */
    private val events = Channel<UiEvent>(Channel.BUFFERED, BufferOverflow.DROP_OLDEST)

    /**
     * Each event reaches only one collector, and events sent before collection starts wait in the
     * buffer.
     */
    fun observeUiEvents(): Flow<UiEvent> = events.receiveAsFlow()

    fun onBack() {
        // do nothing
    }

    fun onOpenSettingsClick() {
        events.trySend(UiEvent.Navigation.OpenSettings)
    }

    fun onDisableKktClick() {
        // Ignores repeat clicks while a disconnect is running; finally clears the flag, so a
        // failed attempt can be retried.
        if (isDisablingKkt) return
        isDisablingKkt = true

        viewModelScope.launch {
            try {
                disconnectDeviceUC.execute()
            } catch (throwable: Throwable) {
                Logger.e(javaClass.simpleName, "could not disconnect the kkt", throwable)
                events.send(UiEvent.Command.Error(throwable.message))
            } finally {
                isDisablingKkt = false
            }
            // Reached after success and after a caught failure, so an Error event is followed by
            // Back.
            events.send(UiEvent.Navigation.Back)
        }
    }

    fun onReturnFromSettings(didAcquirePermissions: Boolean) {
        val event = if (didAcquirePermissions) {
            UiEvent.Navigation.Back
        } else {
            // Carries a resource id rather than text, so the screen resolves the string itself.
            UiEvent.Command.ResourceError(R.string.permissions_were_not_acquired)
        }
        events.trySend(event)
    }
}

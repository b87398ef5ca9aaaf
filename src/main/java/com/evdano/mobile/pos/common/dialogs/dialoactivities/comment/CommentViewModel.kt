/*
 * Holds the comment being edited and turns save and back clicks into one-shot navigation events.
 * The state starts from args.initialComment and is replaced on every text change. Saving reads the
 * latest state, stores it on the operation in cheque mode, then sends the result. Events go
 * through a buffered Channel read via receiveAsFlow, so each event is delivered once to one
 * collector. Events sent while nothing collects wait in the buffer.
 */
package com.evdano.mobile.pos.common.dialogs.dialoactivities.comment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.evdano.mobile.mvibase.BaseViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class CommentViewModel @AssistedInject constructor(
    private val args: Args,
    private val operationInteractor: IOperationInteractor,
    @Assisted savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    data class ViewState(val comment: String?)

    sealed interface NavigationEvent {
        data class CloseScreenWithResult(val comment: String?) : NavigationEvent
        object CloseScreen : NavigationEvent
    }

    private val viewState = MutableStateFlow(ViewState(args.initialComment))
    /**
     * With a buffered channel, send suspends only once the buffer is full.
     */
    private val navigationEvents = Channel<NavigationEvent>(Channel.BUFFERED)

    fun observeViewState(): StateFlow<ViewState> = viewState.asStateFlow()

    fun getNavigationEvents(): Flow<NavigationEvent> = navigationEvents.receiveAsFlow()

    fun onCommentChanged(comment: String?) {
        viewModelScope.launch {
            // copy keeps any other fields. The StateFlow ignores a value equal to the current one.
            viewState.emit(viewState.value.copy(comment = comment))
        }
    }

    fun onSaveCommentClick() {
        viewModelScope.launch {
            // A cheque comment is also stored as the current operation's description
            if (args.mode == Args.Mode.CHEQUE) {
                // A null comment is stored here as an empty string, while the result event below
                // still carries null.
                operationInteractor.setDescriptionToOperation(viewState.value.comment.orEmpty())
            }
            // This runs in the same coroutine after the description call, so the screen closes
            // only once that call has returned.
            navigationEvents.send(NavigationEvent.CloseScreenWithResult(viewState.value.comment))
        }
    }

    fun onBackClick() {
        viewModelScope.launch {
            navigationEvents.send(NavigationEvent.CloseScreen)
        }
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<CommentViewModel>
}

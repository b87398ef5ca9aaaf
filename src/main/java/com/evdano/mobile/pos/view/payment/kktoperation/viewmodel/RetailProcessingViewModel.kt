/*
 * Base ViewModel for the processing screens. It holds the ViewState LiveData that subclasses post
 * to, a buffered channel of navigation events and an Rx CompositeDisposable that onCleared clears.
 * The UI collects uiStateFlow for rendering and navigationFlow for screen exits. The screen
 * callbacks are open no-ops, except onBackClick, which emits CloseScreen.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.mvibase.BaseViewModel
import com.evdano.mobile.mvibase.di.AssistedSavedStateViewModelFactory
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.view.payment.kktoperation.ViewState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.exceptions.CompositeException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

open class RetailProcessingViewModel @AssistedInject constructor(
    @Assisted private val savedStateHandle: SavedStateHandle,
    protected val operationInteractor: IOperationInteractor
) : BaseViewModel() {

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<RetailProcessingViewModel>

    sealed interface NavigationEvent
    object CloseScreen : NavigationEvent
    /**
     * Success and error are open classes rather than objects, so subclasses can extend them and
     * each send creates a fresh instance.
     */
    open class CloseScreenWithSuccess : NavigationEvent
    open class CloseScreenWithError : NavigationEvent

    protected val viewState: MutableLiveData<ViewState> = MutableLiveData()
    /**
     * Events sent before the UI starts collecting are held in the buffer rather than dropped.
     * Because of receiveAsFlow, each event reaches only one collector.
     */
    private val navigationEvents = Channel<NavigationEvent>(Channel.BUFFERED)

    /**
     * Each access builds a new Flow from the LiveData; a collector first gets the latest posted
     * state and then later updates.
     */
    val uiStateFlow: Flow<ViewState>
        get() = viewState.asFlow()
    val navigationFlow: Flow<NavigationEvent>
        get() = navigationEvents.receiveAsFlow()

    /**
     * Subclasses attach their Rx subscriptions here with addTo so that they are released together
     * in onCleared.
     */
    protected var subscription = CompositeDisposable()

    /**
     * Метод вызывается при нажатии кнопки "повторить"
     */
    open fun onRepeatClick() {
    }

    /**
     * Метод вызывается при нажатии кнопки "продолжить без ожидания".
     */
    open fun onProceedWithoutWaitingClick() {
    }


    /**
     * Возврат на предыдущий экран по нажатию.
     */
    open fun onBackClick() {
        sendNavigationEvent(CloseScreen)
    }

    /**
     * В случае если ККТ переподключена в онлайн при переходе на текущий экран.
     */
    open fun onOnlineKKtReconnect() {
    }

    /**
     * При нажатии на отмену процесса
     */
    open fun onCancelClick() {}

    /**
     * Клик по позитивной кнопке диалога
     */
    open fun onWarningDialogPositiveClick() {
    }

    /**
     * Клик по негативной кнопке диалога
     */
    open fun onWarningDialogNegativeClick() {
    }

    protected fun sendNavigationEvent(navigationEvent: NavigationEvent) {
        // The send is launched in viewModelScope so that callers need not suspend; once the scope
        // is cancelled on clearing, pending sends do not run.
        viewModelScope.launch {
            navigationEvents.send(navigationEvent)
        }
    }

    override fun onCleared() {
        try {
            // clear disposes every held subscription and leaves the container reusable; the
            // isDisposed check skips a container that was already disposed.
            if (subscription.isDisposed.not()) subscription.clear()
        } catch (e: IllegalStateException) {
            // Failures while unsubscribing are logged rather than rethrown, so clearing the
            // ViewModel does not crash.
            Logger.wtf(this::class.java.simpleName, "error on unsubscribe()", e)
        } catch (e: CompositeException) {
            Logger.wtf(this::class.java.simpleName, "error on unsubscribe()", e)
        }
    }
}

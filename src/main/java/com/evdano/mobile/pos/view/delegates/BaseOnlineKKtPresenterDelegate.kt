/*
 * Turns two online-register exceptions into warning dialogs and routes the dialog buttons to the
 * matching follow-up. handleError records which error is pending in onlineKktErrorState and shows
 * a dialog. The click handlers read that state, clear it, and then either show the auth dialog,
 * run the retry callback or cancel printing. Dagger assisted injection supplies the context and
 * interactor, while the caller passes the view and callbacks through Factory. The state starts as
 * null, so a positive click does nothing until handleError or the negative click has set it.
 */
package com.evdano.mobile.pos.view.delegates

import android.content.Context
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineAuthException
import com.evdano.mobile.components.kkm.atolonline.exceptions.AtolOnlineRecentChequeException
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.interactor.operations.IKkmOperationsInteractor
import com.evdano.mobile.pos.view.BaseOnlineKktPresenter
import com.evdano.mobile.pos.view.BaseOnlineKktView
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class BaseOnlineKKtPresenterDelegate @AssistedInject constructor(
        private val context: Context,
        @Assisted private val view: BaseOnlineKktView,
        private val kkmOperationsInteractor: IKkmOperationsInteractor,
        @Assisted(ASSIST_RETRY) private val retryAction: () -> Unit,
        @Assisted(ASSIST_CANCEL_PRINT) private val onCancelPrintAction: (() -> Unit)? = null
) : BaseOnlineKktPresenter {

    /**
     * Null means no dialog from this delegate is pending.
     */
    private var onlineKktErrorState: OnlineKktState? = null

    override fun onWarningDialogPositiveClick() {
        when (onlineKktErrorState) {
            // Each branch clears the state before acting, so a repeated click on the same dialog
            // does nothing.
            OnlineKktState.ON_RE_AUTH -> {
                onlineKktErrorState = null

                // When the interactor returns null, no auth dialog appears and the state is
                // already cleared.
                kkmOperationsInteractor.getKktAtolOnlineInfoData()?.let { kktOnlineInfo ->
                    view.showKkmAuthDialog(kktOnlineInfo)
                }
            }
            OnlineKktState.ON_EXCHANGE_ERROR -> {
                onlineKktErrorState = null

                retryAction()
            }
            OnlineKktState.ON_EXCHANGE_CANCEL -> {
                onlineKktErrorState = null

                // The caller's cancel callback wins when one was given; only without it does the
                // view's own cancel-print flow run.
                onCancelPrintAction?.invoke() ?: view.showCancelPrint()
            }
            null -> {}
        }
    }

    override fun onWarningDialogNegativeClick() {
        // An exchange error gets a second step: the negative click moves to ON_EXCHANGE_CANCEL and
        // asks for confirmation, and the positive click on that dialog then cancels printing.
        if (onlineKktErrorState == OnlineKktState.ON_EXCHANGE_ERROR) {
            onlineKktErrorState = OnlineKktState.ON_EXCHANGE_CANCEL
            view.showWarningDialog(
                    context.getString(R.string.dialog_atol_online_cancel_exchange_title),
                    context.getString(R.string.dialog_atol_online_cancel_exchange_message),
                    context.getString(R.string.dialog_atol_online_cancel_button),
                    null
            )
        }
    }

    /**
     * Drops any pending state before retrying, so a later click on an old dialog does nothing.
     */
    override fun onOnlineKKtReconnect() {
        onlineKktErrorState = null
        retryAction()
    }

    /**
     * Returns true when t was one of the two handled exceptions and a dialog is now shown. False
     * leaves the state untouched and the caller must handle the error.
     */
    fun handleError(t: Throwable): Boolean {
        return when (t) {
            is AtolOnlineAuthException -> {
                onlineKktErrorState = OnlineKktState.ON_RE_AUTH
                view.showWarningDialog(
                    context.getString(R.string.dialog_atol_online_auth_error_title),
                    context.getString(R.string.dialog_atol_online_auth_error_message),
                    context.getString(R.string.dialog_atol_online_auth_error_positive),
                    context.getString(R.string.dialog_cancel)
                )
                true
            }
            is AtolOnlineRecentChequeException -> {
                onlineKktErrorState = OnlineKktState.ON_EXCHANGE_ERROR
                view.showWarningDialog(
                    context.getString(R.string.dialog_atol_online_exchange_error_title),
                    context.getString(R.string.dialog_atol_online_exchange_error_message),
                    context.getString(R.string.dialog_atol_online_exchange_error_positive),
                    context.getString(R.string.dialog_cancel)
                )
                true
            }
            else -> false
        }
    }

    /**
     * Callers that leave out onCancelPrintAction get the fallback to view.showCancelPrint() on
     * exchange cancellation.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            view: BaseOnlineKktView,
            @Assisted(ASSIST_RETRY) retryAction: () -> Unit,
            @Assisted(ASSIST_CANCEL_PRINT) onCancelPrintAction: (() -> Unit)? = null
        ): BaseOnlineKKtPresenterDelegate
    }

    private enum class OnlineKktState {
        ON_RE_AUTH,
        ON_EXCHANGE_ERROR,
        ON_EXCHANGE_CANCEL,
    }

    companion object {

        /**
         * These names tell apart the two function-typed assisted parameters, which Dagger
         * otherwise sees as having the same type.
         */
        private const val ASSIST_RETRY = "retry"
        private const val ASSIST_CANCEL_PRINT = "cancel_print"
    }
}

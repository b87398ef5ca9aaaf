/*
 * Checks whether the current registrable device may close its fiscal storage and then performs the
 * close. subscribe reads the device state; an open shift or unsent documents show a warning and
 * disable the button, and any error does the same with its message. The button only requests a
 * confirmation dialog from the view, and its confirmation runs closeFiscalArchive, reports the
 * result to analytics and, on success, routes to the finish screen. onCreate must run before
 * subscribe so the view is set. Both subscriptions are added to mSubscription.
 */
package com.evdano.mobile.pos.view.settings.orangebox.fnscreen

import android.content.Context
import com.evdano.mobile.components.common.IKkmPrefHelper
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.components.kkm.model.ErrorData
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.common.analytics.PrintChequeEventType
import com.evdano.mobile.pos.common.navigation.KktRegistrationRouter
import com.evdano.mobile.pos.common.navigation.KktRegistrationScreenType
import com.evdano.mobile.pos.view.settings.orangebox.RegFinishScreenState
import com.evdano.mobile.pos.view.settings.orangebox.base.KktRegBasePresenter

class FnPresenter(private val kkmDeviceManager: IKkmDeviceManager,
                  private val prefHelper: IKkmPrefHelper): KktRegBasePresenter(), FnProtocol.FnPresenter {

    private var view: FnProtocol.FnView? = null
    private var context: Context? = null

    override fun onCreate(mView: BaseView<*>?) {
        super.onCreate(mView)
        // The cast throws if the view is null or is not an FnView.
        this.view = mView as FnProtocol.FnView
    }

    /**
     * The stored context is only used for warning strings; with a null context the button is still
     * disabled but no warning text appears.
     */
    override fun subscribe(context: Context?) {
        this.context = context
        subscribe()
    }

    override fun subscribe() {
        super.subscribe()
        kkmDeviceManager.currentRegistrableDevice
                .doOnSubscribe { view?.showProgressBar(true) }
                .flatMapSingle { it.stateData }
                .subscribe({data ->
                    view?.hideError()
                    // The shift check comes first: with a shift open and documents queued, only
                    // the shift warning is shown.
                    val errorMessage =
                            when {
                                data.isShiftOpened -> context?.getString(R.string.kkt_reg_fn_close_warning_shift)
                                !data.isOfdDocQueueEmpty -> context?.getString(R.string.kkt_reg_fn_close_warning_doc_queue)
                                else -> null
                            }
                    if (errorMessage != null) view?.showError(errorMessage)
                    // Enabled only when no shift is open and the queue is empty, e.g.
                    // isShiftOpened=false with an empty queue gives true.
                    view?.setContinueButtonEnabled(!data.isShiftOpened && data.isOfdDocQueueEmpty)
                    view?.showProgressBar(false)
                }, {t ->
                    onCheckShiftError(t)
                    view?.showProgressBar(false)
                }).let {
                    mSubscription.add(it)
                }
    }

    override fun onNextButtonClicked() {
        view?.showWarningDialog()
    }

    override fun onDialogBtnOkClick() {
        // The success callback runs only after the close completes, and the progress bar is hidden
        // on either outcome.
        kkmDeviceManager.currentRegistrableDevice
                .doOnSubscribe { view?.showProgressBar(true) }
                .flatMapCompletable { it.closeFiscalArchive() }
                .subscribe({
                    view?.showProgressBar(false)
                    // Success is reported with a null result code, while failure passes the code
                    // extracted by ErrorData.
                    Analytics.getInstance().sendPrintChequeEvent(PrintChequeEventType.PRINT_CHEQUE_FN_CLOSE,
                            true, prefHelper.kktModel, null)
                    KktRegistrationRouter.navigateOn(KktRegistrationScreenType.FINISH, RegFinishScreenState.FINISH_CLOSE_FN)
                }, {t ->
                    view?.showProgressBar(false)
                    view?.showError(t.message)
                    // After a failed close the button stays disabled, so this screen offers no
                    // retry until state is checked again.
                    view?.setContinueButtonEnabled(false)
                    val errorData = ErrorData.create(t)
                    Analytics.getInstance().sendPrintChequeEvent(PrintChequeEventType.PRINT_CHEQUE_FN_CLOSE,
                            false, prefHelper.kktModel, errorData.resultCode)
                }).let {
                    mSubscription.add(it)
                }
    }

    private fun onCheckShiftError(t: Throwable) {
        view?.showError(t.message)
        view?.setContinueButtonEnabled(false)
    }
}

/*
 * Shows a waiting screen while codes are validated and closes it once the validation repository's
 * wait completes. onCreate keeps the view if it implements the retail processing view contract and
 * starts the wait; subscribe renders a Validate state whose texts depend on whether a sale or a
 * return is being validated. Errors from the wait are only logged. None of the button or dialog
 * callbacks change the screen, so it closes only when the wait completes.
 */
package com.evdano.mobile.pos.view.payment.kktoperation.commonoperations

import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.logger.Logger
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.repository.ICodeValidationStateRepository
import com.evdano.mobile.pos.view.payment.BasePaymentPresenter
import com.evdano.mobile.pos.view.payment.kktoperation.EMPTY_VIEW
import com.evdano.mobile.pos.view.payment.kktoperation.RetailProcessingProtocol
import com.evdano.mobile.pos.view.payment.kktoperation.ViewState

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class ValidationProcessingPresenter(
    private val validationStateRepository: ICodeValidationStateRepository,
    operationInteractor: IOperationInteractor,
    private val resourceDelegate: IPojoResourceDelegate,
    private val validationType: RetailProcessingData.Validate
) : BasePaymentPresenter(operationInteractor), RetailProcessingProtocol.Presenter {

    private var view : RetailProcessingProtocol.View = EMPTY_VIEW

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)

        // A view that does not implement RetailProcessingProtocol.View leaves EMPTY_VIEW in place,
        // so render and closeScreen go nowhere visible.
        if(view is RetailProcessingProtocol.View) this.view = view

        // The screen closes as soon as validation completes. An error from the wait is passed
        // to doOnError rather than rendered.
        validationStateRepository.waitForValidation()
            .subscribeBy(
                onError = { doOnError(it) },
                onComplete = { this.view.closeScreen() }
            ).addTo(mSubscription)
    }

    override fun subscribe() {
        super.subscribe()
        // The waiting message travels in errorMessage although it is not an error, and the title
        // goes in description; for example, ValidateReturn selects the return waiting message.
        view.render(
            ViewState.Validate(
                description = resourceDelegate.getString(R.string.waiting_for_codes_title),
                errorMessage = resourceDelegate.getString(
                    when(validationType) {
                        RetailProcessingData.Validate.ValidateSale -> R.string.waiting_for_codes_sale_message
                        RetailProcessingData.Validate.ValidateReturn -> R.string.waiting_for_codes_return_message

                    }
                )
            )
        )
    }

    override fun doOnError(e: Throwable) {
        // Logs with the class simple name as tag; the screen keeps showing the waiting view.
        Logger.e(this::class.java.simpleName, "error", e)
    }

    override fun onProceedWithoutWaitingClick() {
    }

    override fun onRepeatClick() {
    }

    override fun onCancelClick() {

    }
    override fun onOnlineKKtReconnect() {

    }
    override fun onWarningDialogPositiveClick() {

    }
    override fun onWarningDialogNegativeClick() {

    }
}

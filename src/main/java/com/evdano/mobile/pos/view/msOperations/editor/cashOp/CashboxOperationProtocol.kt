/*
 * Declares the contract between the cashbox form presenter and its view: the view forwards clicks,
 * text edits and processing results, and the presenter answers with error messages, navigation and
 * closing.
 */
package com.evdano.mobile.pos.view.msOperations.editor.cashOp

import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.Presenter

interface CashboxOperationProtocol {
    interface ICashboxOperationPresenter : Presenter {
        fun onButtonClicked()

        fun onCashInSuccess()

        fun onCashOutSuccess()

        fun onTextChanged(type: CashboxOperationFieldType, text: String)
    }

    interface CashboxOperationView : BaseView<ICashboxOperationPresenter> {
        fun setButtonEnabled(isEnabled: Boolean)

        /**
         * The presenter passes null when the sum passes its check and a message when it fails.
         */
        fun showSumError(message: String?)

        fun showCommentError(message: String?)

        fun close()

        fun showKkmAlertSnackbar(message: String)

        fun showToast(message: String)

        fun showCashInProcessingScreen()

        fun showCashOutProcessingScreen()
    }
}

/*
 * Defines the two-sided contract for a sales-return screen. The view shows return positions, the
 * total, and the menu, comment and cheque controls, and it opens the follow-up screens: card or
 * mixed refund, marking-code list and scanner, return validation, retail processing, digital
 * cheque and the finish screen. The presenter gets the user's edits and the results of those
 * screens through its on-prefixed callbacks. Data goes from presenter to view through update and
 * open calls, and control comes back through the callbacks.
 */
package com.evdano.mobile.pos.view.msOperations.editor.salesReturn

import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.Presenter
import com.evdano.mobile.pos.model.cheque.DigitalChequeData
import com.evdano.mobile.pos.view.BaseOnlineKktPresenter
import com.evdano.mobile.pos.view.BaseOnlineKktView
import com.evdano.mobile.pos.view.main.markingScanner.MarkingScannerMode
import com.evdano.mobile.pos.view.msOperations.editor.salesReturn.viewmodel.ReturnPositionVM
import com.evdano.pos.components.trackingcodeparser.TrackingType
import java.math.BigDecimal

/**
 * Serves only as a namespace that keeps the view and presenter contracts together.
 */
interface CreateMoneybackProtocol {

    interface CreateMoneybackView: BaseView<ICreateMoneybackPresenter>, BaseOnlineKktView {
        /**
         * Sets the error, retry and progress flags in one call, so a single update gives the
         * screen a consistent state.
         */
        fun changeState(showError: Boolean?, message: String?, doShowRetryOnError: Boolean, showProgressBar: Boolean)
        fun openCardReturnScreen(sum: BigDecimal?, index: String, comment: String?, contact: Contact)
        fun goToMixedRefund(demandId: BaseId, comment: String?, contact: Contact)
        /**
         * fiscalApiOutcome defaults to null, so callers with only a cheque can omit it.
         */
        fun openFinishReturnScreen(viewModel: RecentChequeModel?, fiscalApiOutcome: FiscalApiOutcome? = null)
        fun openWaitingForReturnValidationScreen()
        fun openRetailProcessingScreen()
        fun openDigitalChequeScreen(data: DigitalChequeData)
        fun closeScreen()
        /**
         * The partial-return flag comes with the positions, so the list and that mode are updated
         * together.
         */
        fun updateList(positions: List<ReturnPositionVM>, withPartialReturn: Boolean)
        fun updateTotal(total: String)
        fun setMenuButtonEnabled(isEnabled: Boolean)
        fun showKkmAlertSnackbar(message: String?)
        fun openCommentScreen(comment: String?)
        fun openMarkingCodesListScreen()
        fun openMarkingScannerScreen(id: BaseId, trackingType: TrackingType, scannerMode: MarkingScannerMode)
        fun openSettings()
        fun showQrDisableAlertDialog()
        fun enableReturnButton(isEnabled: Boolean)
        fun updateChequeMenu(contactIsEmpty: Boolean)
        fun showChequeMenu()
        fun updateCommentMenu(commentIsEmpty: Boolean)
        fun showLoadingProgress(show: Boolean)
    }

    /**
     * Extends the shared BaseOnlineKkt presenter contract alongside this screen's own callbacks.
     */
    interface ICreateMoneybackPresenter: Presenter, BaseOnlineKktPresenter {
        /**
         * Takes the same two values, with the same null default, as openFinishReturnScreen.
         */
        fun onReturnFinish(recentCheque: RecentChequeModel?,
                           fiscalApiOutcome: FiscalApiOutcome? = null)
        fun onDecClicked(position: Int)
        fun onIncClicked(position: Int)
        /**
         * Takes the new quantity first and the row index second, unlike the single-argument
         * increment and decrement callbacks.
         */
        fun quantityChanged(quantity: BigDecimal, index: Int)
        fun onCreateSalesReturnButtonClicked()
        fun onCommentUpdated(comment: String)
        fun onContactUpdated(contact: Contact)
        fun onOpenMarkingCodesListClick(position: Int)
        fun onMarkingCodeListUpdated()
        fun onAddMarkingCodeClick(position: Int)
        fun onMarkingCodeScanFinish()
        fun onAcquiringFail()
        fun onAcquiringFinished()
        fun onRetryButtonPressed()
        fun onWaitForValidationFinished(didVerifyCodes: Boolean)
        fun onCommentButtonClicked()
        fun onContactButtonClicked()
        fun onRemoveMarkingCodeClick(position: Int)
        fun onBackPressed()
        fun onDestroy()
    }

}

/*
 * Runs the screen shown after a cash operation finishes. It fills in the title, sum and change
 * text, then shows either a QR code built from the recent cheque (cloud or online register) or a
 * non-fiscal success message. Receipt data is built once at construction, and only for non-return
 * operations. finalizeOperation passes that data to the interactor at most once; printing,
 * unsubscribing and leaving an INCOME screen can all trigger it. onCreate must run before
 * subscribe because every view call goes through the lateinit mView.
 */
package com.evdano.mobile.pos.view.finishoperation

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.exceptions.PrintServiceNotAvailableException
import com.evdano.mobile.pos.common.mszing.stringToQrBitmap
import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.priceFormatToBigDecimal
import com.evdano.mobile.pos.di.IsOperationTypeNotReturn
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.toQrCodeString
import com.evdano.mobile.pos.interactor.screen.finishoperation.IFinishOperationScreenInteractor
import com.evdano.mobile.pos.model.logic.IChequeRepository
import com.evdano.mobile.pos.usecase.ICreateReceiptDataUC
import com.evdano.mobile.domain.RecentChequeModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.math.BigDecimal

@Deprecated(message = "use FinishOperationPresenter2")
class FinishOperationPresenter(
        private val mIncome: BigDecimal?,
        private val mChange: BigDecimal?,
        private val mType: FinishOperationType?,
        @IsOperationTypeNotReturn private val isOperationTypeNotReturn: Boolean,
        private val mRecentChequeModel: RecentChequeModel?,
        private val interactor: IFinishOperationScreenInteractor,
        private val resourceDelegate: IPojoResourceDelegate,
        private val kkmDeviceManager: IKkmDeviceManager,
        createReceiptDataUC: ICreateReceiptDataUC,
        private val chequeRepository: IChequeRepository

) : BasePresenter(null), FinishOperationProtocol.FinishOperationPresenter {

    /**
     * Built eagerly in the constructor. For returns it stays null, which turns off printing,
     * finalizing and the receipt-based income shown in subscribe.
     */
    private val receiptData: ChequeData? = if(isOperationTypeNotReturn) createReceiptDataUC.execute() else null

    /**
     * Guards finalizeOperation. Print, unsubscribe and backToMain all call it, but the interactor
     * receives the cheque only once.
     */
    private var isDataSent = false
    /**
     * Set just before the print path finalizes, so the interactor learns the cheque is being
     * printed. It is never reset.
     */
    private var isPrinting = false

    private lateinit var mView: FinishOperationProtocol.FinishOperationView

    override fun onNewOperationClicked() = backToMain()


    override fun subscribe() {
        super.subscribe()
        initActivityTitle()
        initTextFields()
        initButtons()

        // The title, text fields and buttons are already set when this early exit happens.
        if (interactor.isCloud() && mRecentChequeModel == null) {
            //Cloud register without a cheque model: nothing to show, leave the screen
            backToMain()
            return
        }

        // Picks total when the sum is zero, otherwise the total without prepayment. The `!!`
        // throws if the chosen field is null. Any gift-card amount from the finished operation is
        // added on top. Example: a total that parses to 100 plus 20 paid by gift card is shown as
        // the formatted 120.
        if(receiptData != null) {
            val finishedOperation = chequeRepository.finishedOperation
            val giftCardsTotal = finishedOperation?.totalSum?.byGiftCard ?: BigDecimal.ZERO
            val total: String = (if (receiptData.isSumZero) receiptData.total else receiptData.totalWithourPrepayment)!!
            showIncome((total.priceFormatToBigDecimal() + giftCardsTotal).priceFormat())
        }else {
            mIncome?.let {
                showIncome(it.priceFormat())
            }
        }

        mChange?.let {
            showChange(it.priceFormat())
        }

        val isCloudKkm = (kkmDeviceManager.preferenceStore.isKktOnlineConnection || interactor.isCloud())
        // When a recent cheque exists, this replaces any income set above. Its sum is multiplied
        // by 100 before formatting, so 12.5 is passed to priceFormat as 1250.
        mRecentChequeModel?.sum?.multiply(BigDecimal.valueOf(100))?.let { showIncome(it.priceFormat()) }

        // A QR code is attempted only for cloud or online registers. Otherwise the non-fiscal
        // success view is shown even if a cheque model exists.
        val qrCodeData = mRecentChequeModel.takeIf { isCloudKkm }
        if (qrCodeData != null) {
            val qrCode = stringToQrBitmap(toQrCodeString(qrCodeData))
            // A failed bitmap conversion is reported as a fiscal error.
            if (qrCode != null) {
                mView.showQrCode(qrCode)
            } else {
                mView.showFiscalError()
            }
        } else {
            mView.showNonFiscalSuccess()
        }
    }

    private fun initActivityTitle() {
        mView.setActivityTitle(
                when (mType) {
                    FinishOperationType.INCOME_RETURN,
                    FinishOperationType.ADVANCE_RETURN
                    -> resourceDelegate.getString(R.string.finish_return_operation_title)
                    FinishOperationType.ADVANCE
                    -> resourceDelegate.getString(R.string.finish_advance_operation_title)
                    else -> resourceDelegate.getString(R.string.finish_operation_title)
                }
        )
    }

    /**
     * Clears fields up front so the later show calls only need to fill them. The extra field is
     * cleared only for return types.
     */
    private fun initTextFields() {
        if (mType == FinishOperationType.INCOME_RETURN || mType == FinishOperationType.ADVANCE_RETURN) {
            mView.setExtraTextField(null)
        }
        mView.setSumTextField(null)
    }

    private fun initButtons(){
        if (mType == FinishOperationType.INCOME_RETURN || mType == FinishOperationType.ADVANCE_RETURN)
            mView.setNewOperationButtonText(resourceDelegate.getString(R.string.finish_operation_button_text))
    }

    /**
     * Finalizes on leaving the screen if nothing has done so yet.
     */
    override fun unsubscribe() {
        super.unsubscribe()

        finalizeOperation()
    }

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        mView = view as FinishOperationProtocol.FinishOperationView
    }

    override fun onCreateOptionsMenu() {
        mView.setShowDigitalReceiptVisible(isOperationTypeNotReturn)
    }

    override fun onPrintClicked() {
        val chequeData = receiptData
        // Printing is possible only for INCOME or ADVANCE with receipt data. Finalizing happens
        // before the print request, and print errors go to handleError.
        if (chequeData != null && (mType == FinishOperationType.INCOME || mType == FinishOperationType.ADVANCE)) {
            isPrinting = true
            finalizeOperation()

           interactor.printHtmlCheque(chequeData)
                .subscribeBy(
                    onError = { handleError(it) }
                ).addTo(mSubscription)

        }
    }

    private fun finalizeOperation() {
        val chequeData = receiptData
        if (chequeData != null && (mType == FinishOperationType.INCOME || mType == FinishOperationType.ADVANCE) && !isDataSent) {
            interactor.finalizeOperation(chequeData, isPrinting)
            isDataSent = true
        }
    }

    override fun handleError(e: Throwable) {
        super.handleError(e)
        // Only print-service unavailability reaches the user as a message. Every other error is
        // left to the base handling.
        if (e is PrintServiceNotAvailableException) {
            mView.showError(e.message)
        }
    }

    private fun backToMain() {
        // Only INCOME finalizes here. ADVANCE relies on printing or unsubscribe.
        if (mType == FinishOperationType.INCOME) finalizeOperation()
        when (mType) {
            FinishOperationType.INCOME_RETURN -> mView.backToMainFromReturn(10002)
            FinishOperationType.ADVANCE_RETURN -> mView.backToMainFromReturn(10004)
            FinishOperationType.INCOME -> mView.backToMainFromSale()
            else -> mView.backToMain()
        }
    }

    private fun showIncome(income: String) {
        // Sale types put the amount in the main sum field and leave the extra field alone. Every
        // other type clears the sum field and shows the amount in the extra field with the return
        // template.
        val (mainStr, addStr) = when (mType) {
            FinishOperationType.INCOME, FinishOperationType.ADVANCE -> {
                resourceDelegate.getString(R.string.finish_operation_demand_cheque_sum, income) to null
            }
            else -> {
                null to resourceDelegate.getString(R.string.finish_operation_return_cheque_sum, income)
            }
        }

        mView.setSumTextField(mainStr)
        addStr?.let { mView.setExtraTextField(it) }
    }

    private fun showChange(change: String) {
        // For non-sale types no change is shown, and the sum field is cleared instead.
        if (mType == FinishOperationType.INCOME || mType == FinishOperationType.ADVANCE) {
            mView.setExtraTextField(resourceDelegate.getString(R.string.change_template, change))
        } else {
            mView.setSumTextField(null)
        }
    }
}

package com.evdano.mobile.pos.view.finishoperation

import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.FiscalApiOutcome
import com.evdano.mobile.domain.FiscalType
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.stringToQrBitmap
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.priceFormatToBigDecimal
import com.evdano.mobile.pos.common.exceptions.PrintServiceNotAvailableException
import com.evdano.mobile.pos.common.parcelable.ChequeData
import com.evdano.mobile.pos.di.IsOperationTypeNotReturn
import com.evdano.mobile.pos.interactor.mappers.ISalesReceiptMapper
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.toQrCodeString
import com.evdano.mobile.pos.interactor.screen.finishoperation.IFinishOperationScreenInteractor
import com.evdano.mobile.settings.remote.IFiscalSettingsRepo

import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.math.BigDecimal

class FinishOperationPresenter2(private val mIncome: BigDecimal?,
                               private val mChange: BigDecimal?,
                               private val mType: FinishOperationType?,
                               @IsOperationTypeNotReturn private val isOperationTypeNotReturn: Boolean,
                               private val mRecentChequeModel: RecentChequeModel?,
                               private val interactor: IFinishOperationScreenInteractor,
                               private val resourceDelegate: IPojoResourceDelegate,
                               private val kkmDeviceManager: IKkmDeviceManager,
                               salesReceiptMapper: ISalesReceiptMapper,
                               private val chequeRepository: IChequeRepository,
                               private val fiscalSettingsRepo: IFiscalSettingsRepo,
                               private val fiscalApiOutcome: FiscalApiOutcome?
): BasePresenter(null), FinishOperationProtocol.FinishOperationPresenter {


    private lateinit var mView: FinishOperationProtocol.FinishOperationView

    /**
     * Guards finalizeOperation so the interactor receives the data at most once per presenter,
     * whether printing, going back or unsubscribing comes first.
     */
    private var isDataSent = false
    private var isPrinting = false

    /**
     * Built only for non-return operations. For returns it stays null, which turns printing and
     * finalizing into no-ops.
     */
    private val receiptData: ChequeData? = if (isOperationTypeNotReturn) salesReceiptMapper.execute() else null


    override fun onNewOperationClicked() {
        backToMain()
    }

    override fun subscribe() {
        super.subscribe()
        initActivityTitle()
        initTextFields()
        initButtons()
        // With cloud fiscalization, no fiscal API outcome and no recent cheque, the screen is left
        // at once and no sums or result are shown.
        if (fiscalApiOutcome == null && fiscalSettingsRepo.getFiscalType() == FiscalType.CLOUD &&
                mRecentChequeModel == null) {
            backToMain()
            return
        }
        if (receiptData != null) {
            val gasCardSum = chequeRepository.getFinishedOperation()?.totalSum?.byGiftCard ?: BigDecimal.ZERO
            val debtSum = chequeRepository.getFinishedOperation()?.totalSum?.byDebt ?: BigDecimal.ZERO
            // A zero-sum receipt shows its full total minus the debt part. Otherwise the total
            // excluding prepayment is used. The gift card part is then added back, so a total of
            // 1000 with debt 200 and gift card 100 shows 900.
            val total = if(receiptData.isSumZero) {
                receiptData.getTotal().priceFormatToBigDecimal().subtract(debtSum)
            } else {
                receiptData.getTotalWithourPrepayment().priceFormatToBigDecimal()
            }
            showIncome(priceFormat(total.add(gasCardSum)))
        } else if (mIncome != null) {
            showIncome(priceFormat(mIncome))
        }

        mChange?.let { showChange(priceFormat(it)) }

        // This runs after the receipt or income branch above, so when a recent cheque exists its
        // sum, scaled by 100 (12.34 becomes 1234), replaces the income already shown.
        mRecentChequeModel?.sum?.let {
            val f = it * 100.toBigDecimal()
            f?.let { showIncome(priceFormat(it)) }
        }

        when(val outcome = fiscalApiOutcome) {
            null -> showFiscalResult()
            FiscalApiOutcome.Printed -> mView.showNonFiscalSuccess()
            is FiscalApiOutcome.Error -> showFiscalApiError(outcome)
        }

    }

    private fun showFiscalResult() {
        val isFiscalized = kkmDeviceManager.getPreferenceStore().isKktOnlineConnection || fiscalSettingsRepo.getFiscalType() == FiscalType.CLOUD
        // A recent cheque produces a QR code only when the device is online or fiscalization is in
        // the cloud. Otherwise plain success is shown. A failed bitmap shows the fiscal error.
        val qrChequeModel = mRecentChequeModel.takeIf { isFiscalized }
        if (qrChequeModel != null) {
            val qrString = toQrCodeString(qrChequeModel)
            stringToQrBitmap(qrString)?.let { mView.showQrCode(it) } ?: mView.showFiscalError()
        } else {
            mView.showNonFiscalSuccess()
        }
    }

    private fun showFiscalApiError(outcome: FiscalApiOutcome.Error) {

        if (outcome.showsFiscalApiWarning()) {
            mView.showFiscalApiWarning(resourceDelegate.getString(R.string.fiscal_check_printing_error))
        } else {
            // An error without text shows an empty string.
            mView.showFiscalApiErrorText(outcome.text ?: "")
        }
    }

    private fun initActivityTitle() {
        val title = when (mType) {
            FinishOperationType.INCOME_RETURN,
            FinishOperationType.ADVANCE_RETURN -> resourceDelegate.getString(R.string.finish_return_operation_title)
            FinishOperationType.ADVANCE -> resourceDelegate.getString(R.string.finish_advance_operation_title)
            else -> resourceDelegate.getString(R.string.finish_operation_title)
        }
        mView.setActivityTitle(title)
    }

    private fun initTextFields() {
        when (mType) {
            FinishOperationType.INCOME_RETURN,
            FinishOperationType.ADVANCE_RETURN -> mView.setExtraTextField(null)
            else -> {}
        }
        // Cleared first. showIncome fills it later when a sum is known.
        mView.setSumTextField(null)
    }

    private fun initButtons() {
        when (mType) {
            FinishOperationType.INCOME_RETURN,
            FinishOperationType.ADVANCE_RETURN -> {
                val text = resourceDelegate.getString(R.string.finish_operation_button_text)
                mView.setNewOperationButtonText(text)
            }
            else -> {}
        }
    }

    override fun unsubscribe() {
        super.unsubscribe()
        // Finalizes on leaving, so data is sent even if no button was pressed.
        finalizeOperation()
    }

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        // Must run before subscribe, because mView is lateinit. A view of another type fails the
        // cast.
        mView = view as FinishOperationProtocol.FinishOperationView
    }

    override fun onCreateOptionsMenu() {
        // The digital receipt option appears only for non-return operations.
        mView.setShowDigitalReceiptVisible(isOperationTypeNotReturn)
    }

    override fun onPrintClicked() {
        receiptData?.let { chequeData ->
            when (mType) {
                FinishOperationType.INCOME,
                FinishOperationType.ADVANCE -> {
                    isPrinting = true
                    // isPrinting is set first so the finalize call reports printing. If the data
                    // was already sent, the flag is never passed on.
                    finalizeOperation()
                    interactor.printHtmlCheque(chequeData)
                            .subscribeBy(onError = ::handleError)
                            .addTo(mSubscription)
                }
                else -> {}
            }
        }
    }

    private fun finalizeOperation() {
        receiptData?.let { chequeData ->
            when (mType) {
                FinishOperationType.INCOME,
                FinishOperationType.ADVANCE -> {
                    if (!isDataSent) {
                        interactor.finalizeOperation(chequeData, isPrinting)
                        isDataSent = true
                    }
                }
                else -> {}
            }
        }
    }

    override fun handleError(e: Throwable) {
        super.handleError(e)
        when (e) {
            is PrintServiceNotAvailableException -> mView.showError(e.message)
        }
    }

    private fun backToMain() {
        // Only sales finalize here. Advances rely on printing or unsubscribe.
        if (mType == FinishOperationType.INCOME) {
            finalizeOperation()
        }

        when (mType) {
            FinishOperationType.INCOME_RETURN -> mView.backToMainFromReturn(10002)
            FinishOperationType.ADVANCE_RETURN -> mView.backToMainFromReturn(10004)
            FinishOperationType.INCOME -> mView.backToMainFromSale()
            else -> mView.backToMain()
        }
    }


    private fun showIncome(income: String) {
        val incomeValueText: String?
        var incomeTitleText: String? = null
        when (mType) {
            FinishOperationType.INCOME,
            FinishOperationType.ADVANCE -> { incomeValueText = resourceDelegate.getString(R.string.finish_operation_demand_cheque_sum, income)}
            else -> { incomeTitleText = resourceDelegate.getString(R.string.finish_operation_return_cheque_sum, income)
                incomeValueText = null }
        }

        mView.setSumTextField(incomeValueText)
        // Only return types get the title text. For sales that field holds the change instead.
        incomeTitleText?.let { mView.setExtraTextField(it) }
    }

    private fun showChange(change: String) {
        when (mType) {
            FinishOperationType.INCOME,
            FinishOperationType.ADVANCE -> mView.setExtraTextField(resourceDelegate.getString(R.string.change_template, change))
            else -> mView.setSumTextField(null)
        }
    }


}

/*
 * Presenter for a screen that shows one stored demand operation, looked up by its id. Subscribing
 * with a view stores it and loads the demand on a coroutine-backed Single. The success callback
 * fills the view with title, positions, subtotal, totals, comment and QR code, then queries the
 * error upload status, and showUploadState finally takes the view out of its loading state. User
 * actions print the cheque, check whether a return may be created, or delete the stored action
 * after confirmation. The view and the last loaded demand are shared by all handlers; printing and
 * returns do nothing until a load has succeeded.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.demand

import android.text.TextUtils
import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.Demand
import com.evdano.mobile.domain.SumType
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.api.remote.IGetApiUrlUC
import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.htmlgenerator.IChequeHtmlGenerator
import com.evdano.mobile.pos.common.print.manager.HtmlPrintManager
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.common.stringToQrBitmap
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.interactor.mappers.DemandChequeDataMapper
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.toQrCodeString
import com.evdano.mobile.pos.model.logic.MiscProvider
import com.evdano.mobile.pos.usecase.demand.IDemandRefundAvailabilityUC
import com.evdano.mobile.pos.usecase.demand.IGetDemandUC
import com.evdano.mobile.pos.usecase.sync.error.IDeleteStoredActionUC
import com.evdano.mobile.pos.view.msOperations.viewer.demand.mappers.MsDemandPositionVMMapper
import com.evdano.mobile.region.uc.IGetRegionalTogglesUC
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxMaybe
import kotlinx.coroutines.rx2.rxSingle

class MsDemandViewerPresenter(
    loginInteractor: LoginInteractor,
    private val id: BaseId,
    private val resources: IPojoResourceDelegate,
    private val getDemandUC: IGetDemandUC,
    private val getApiUrlUC: IGetApiUrlUC,
    private val getErrorUploadStatusUC: IGetErrorUploadStatusUC,
    private val printManager: HtmlPrintManager,
    private val deleteStoredActionUC: IDeleteStoredActionUC,
    private val analytics: IUniversalAnalytics,
    private val chequeHtmlGenerator: IChequeHtmlGenerator,
    private val demandRefundAvailabilityUC: IDemandRefundAvailabilityUC,
    private val getRegionalTogglesUC: IGetRegionalTogglesUC,
    private val msDemandPositionVMMapper: MsDemandPositionVMMapper,
    private val logWriter: IWriteLogUC,
    private val demandChequeDataMapper: DemandChequeDataMapper
): BasePresenter(loginInteractor), MsDemandViewProtocol.MsDemandViewerPresenter {
    /**
     * Every use goes through a safe call, so callbacks arriving after unsubscribe are dropped.
     */
    private var view: MsDemandViewProtocol.MsDemandView? = null
    /**
     * Set only by a successful load and kept when a later reload fails.
     */
    private var operation: Demand? = null


    private companion object {
        const val TAG = "MsDemandViewerPresenter"
    }

    @Deprecated("Deprecated in Java")
    override fun subscribe(view: MsDemandViewProtocol.MsDemandView) {
        // The view must be stored before loading, because getOperation immediately puts it into
        // the loading state.
        this.view = view
        getOperation()
    }

    override fun subscribe() {
        // Only the overload taking a view is supported.
        throw UnsupportedOperationException()
    }

    override fun unsubscribe() {
        super.unsubscribe()
        view = null
    }

    override fun onPrintCheckClicked() {
        logWriter.execute(LogLevel.INFO, "${TAG} onPrintCheckClicked")

        operation?.let {
            // If the generator returns null, nothing is printed and no message is shown; print
            // errors go to handleObservableError.
            val html = chequeHtmlGenerator.generate(demandChequeDataMapper.map(it)) ?: return
            mSubscription.add(printManager.startPrint(html).subscribe({}, handleObservableError()))
        }
    }

    override fun onCreateReturnClicked() {
        logWriter.execute(LogLevel.INFO, "${TAG} onCreateReturnClicked")

        val operation = this.operation ?: return

        // Resolves the string resource and shows an alert snackbar without an action.
        val showSnackbar: (stringRes: Int) -> Unit = {
            view?.showAlertSnackbar(resources.getString(it), null)
        }

        val result = demandRefundAvailabilityUC.execute(operation)
        logWriter.execute(LogLevel.INFO,"$TAG demandRefundAvailability: $result")

        // used as an expression so that every result must be handled
        when (result) {
            IDemandRefundAvailabilityUC.Result.Forbidden.HasPrepayment -> showSnackbar(R.string.demand_viewer_create_return_error_prepayment)
            // Unlike the other forbidden cases, debt shows the in-progress dialog instead of a
            // snackbar.
            IDemandRefundAvailabilityUC.Result.Forbidden.HasDebt -> view?.showInProgressDialog()
            IDemandRefundAvailabilityUC.Result.Forbidden.HasGiftCard ->
                showSnackbar(R.string.demand_viewer_create_return_error_gift_card)
            IDemandRefundAvailabilityUC.Result.Forbidden.MixedWithAcquiring ->
                showSnackbar(R.string.demand_viewer_create_return_error_mixed_sum_acquiring)
            IDemandRefundAvailabilityUC.Result.Forbidden.NonCashWithPartialPrepayment ->
                showSnackbar(R.string.demand_viewer_create_return_error_other)
            IDemandRefundAvailabilityUC.Result.Forbidden.ClosedShift ->
                showSnackbar(R.string.demand_viewer_create_return_error_closed_shift_disable)
            // Only this outcome opens the return screen, passing id.generateIndex().
            IDemandRefundAvailabilityUC.Result.Allowed -> view?.openSalesReturnScreen(id.generateIndex())
        }.let {}
    }

    override fun onRetryButtonPressed() {
        logWriter.execute(LogLevel.INFO, "${TAG} onRetryButtonPressed")
        // Reloads the whole demand, so the view goes back to the loading state.
        getOperation()
    }

    override fun onRemoveClicked() {
        logWriter.execute(LogLevel.INFO, "${TAG} onRemoveClicked")
        // Tracked on the first tap, before the user confirms.
        analytics.track(UniversalAnalyticsEvent.DeleteUnsyncedOp())
        view?.showRemoveConfirmation()
    }

    override fun onRemoveConfirmationClicked() {
        logWriter.execute(LogLevel.INFO, "${TAG} onRemoveConfirmationClicked")

        // On completion the screen is closed; on failure the error is handled and the screen stays
        // open.
        rxCompletable(Dispatchers.Main.immediate) {
            deleteStoredActionUC.execute(id)
        }.subscribeBy(
            onComplete = { view?.operationDeletedCloseScreen() },
            onError = { handleError(it) }
        ).addTo(mSubscription)
    }

    private fun getOperation() {
        // In this file the state calls are (null, null, true) when loading starts, (true, message,
        // false) on a read error and (false, "", false) once the upload status is shown.
        view?.changeState(null, null, true)

        // A null demand becomes a NullPointerException through !!, which reaches onOperationError
        // and shows the read-error state. Without a dispatcher, rxSingle runs on
        // Dispatchers.Default; results are observed on the main thread.
        rxSingle { getDemandUC.execute(id)!! }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(onOperationRead(), onOperationError())
            .also {
                it?.let { mOneSubscr.add(it) }
            }
    }

    private fun onOperationRead() = Consumer<Demand> { operation ->
        this.operation = operation
        view?.showWindowTitle(operation.getTitle())
        val elements = msDemandPositionVMMapper.apply(operation, getApiUrlUC.execute())
        view?.populatePositions(elements)
        view?.populateSubTotal(
            operation.sumWithoutDiscount.priceFormat(),
            operation.absoluteDiscount.priceFormat(),
            operation.counterpartyName,
            operation.cashierName)
        // Sum of the three prepayment amounts, e.g. cash 100 + non-cash 50 + QR 0 gives 150.
        val totalBySales = operation.prepaymentCash + operation.prepaymentNoCash + operation.prepaymentQr
                // Missing totalSum parts count as zero, so the additions below never receive null.
                val totalByAdvance = operation.totalSum?.byAdvance ?: BigDecimal.ZERO
                val totalByGiftCard = operation.totalSum?.byGiftCard ?: BigDecimal.ZERO
                val totalByDebt = operation.totalSum?.byDebt ?: BigDecimal.ZERO
                // Blocks the calling main thread until the regional toggles are returned.
                val regionalToggles = runBlocking { getRegionalTogglesUC.execute() }
                // The grand total adds prepaymentSum to totalSum.total, e.g. 200 + 150 shows 350;
                // a null totalSum passes null to priceFormat. Each toggle that is off passes null
                // for its value, and debt is negated, so a debt of 80 shows as -80.
                view?.populateTotal(
                    (operation.totalSum?.total?.add(operation.prepaymentSum)).priceFormat(),
                    operation.totalSum?.cash.priceFormat(),
                    (operation.totalSum?.nonCash?.add(operation.totalSum?.qr)).priceFormat(),
                    totalBySales.priceFormat(),
                    if (regionalToggles.isAdvancesEnabled) (totalByAdvance + totalByGiftCard).priceFormat() else null,
                    if (regionalToggles.isSaleByDebtEnabled) totalByDebt.negate().priceFormat() else null)
                view?.populateComment(operation.desctiption)
                // The QR code is shown only when the demand has a cheque and a bitmap is produced.
                operation.cheque?.let { stringToQrBitmap(toQrCodeString(it)) }?.run {
                    view?.showQrCode(this)
                }


                // The status is read on the io scheduler and handled on the main thread. Error,
                // empty and success all reach showUploadState, so the loading state ends in every
                // case; only success passes a status.
                mSubscription.add(
                    rxMaybe { getErrorUploadStatusUC.execute() }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
                        onError = { showUploadState(operation, this@MsDemandViewerPresenter, null) },
                        onComplete = { showUploadState(operation, this@MsDemandViewerPresenter, null) },
                        onSuccess = { showUploadState(operation, this@MsDemandViewerPresenter, it) }))
    }

    /**
     * Every call here passes this presenter itself as the presenter parameter.
     */
    private fun showUploadState(demand: Demand, presenter: MsDemandViewerPresenter, status: UploadingStatus?) {
        // Merges the demand's own upload status with the global error status into the text to
        // display.
        val uploadStatus = MiscProvider.uploadStatusForOperation(demand.uploadStatus, status)
        presenter.logWriter.execute(LogLevel.INFO, "$TAG uploadStatus: $status, msOperation uploadStatus: ${demand.uploadStatus}, uploadError: $uploadStatus")
        presenter.logWriter.execute(LogLevel.INFO, "$TAG ")


        // TextUtils.isEmpty is true for both null and "", so nothing is shown in those cases.
        if (!TextUtils.isEmpty(uploadStatus)) {
            presenter.view?.populateUploadStatus(uploadStatus)
        }
        // Called whether or not a status was shown, ending the loading state started in
        // getOperation.
        presenter.view?.changeState(false, "", false)
    }

    /**
     * The previously loaded demand, if any, stays in operation, so print and return still act on
     * it.
     */
    private fun onOperationError() = Consumer<Throwable> { cause ->
        handleError(cause)
        view?.changeState(true, resources.getString(R.string.demand_viewer_error_read_operation), false)
    }

    /**
     * Prefix chosen by sum type: BY_DEBT uses the debt prefix and every other type uses the plain
     * demand prefix, followed by the demand name.
     */
    private fun Demand.getTitle() =
        if (sumType == SumType.BY_DEBT) {
            "${resources.getString(R.string.history_item_demand_by_debt_prefix)}${name}"
        } else {
            "${resources.getString(R.string.history_item_demand_prefix)}${name}"
        }
}

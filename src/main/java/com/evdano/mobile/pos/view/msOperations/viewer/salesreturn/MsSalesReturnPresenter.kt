/*
 * Presenter for a screen that shows one stored sales-return operation, looked up by `id`, and lets
 * the user delete it. `onCreate` keeps the view. `subscribe`, `onInitCompleted` and the retry
 * button each reload the operation through `getOperation`. On success, `onOperationRead` fills in
 * the title, positions, subtotals, totals, an optional QR code and the comment. It then fetches
 * the shared upload-error status on the io scheduler and merges it with the operation's own status
 * in `populateUploadStatus`. Every subscription is added to the inherited `mSubscription`.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.salesreturn

import android.text.TextUtils

import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.DemandRefund
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.logger.LogLevel
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.stringToQrBitmap
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.interactor.mappers.kkmmappers.toQrCodeString
import com.evdano.mobile.pos.model.logic.MiscProvider
import com.evdano.mobile.pos.usecase.demand.IGetDemandRefundUC
import com.evdano.mobile.pos.usecase.sync.error.IDeleteStoredActionUC
import com.evdano.mobile.pos.view.cheque.adapters.PositionViewStateMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxFlowable
import kotlinx.coroutines.rx2.rxMaybe

class MsSalesReturnPresenter(
    loginInteractor: LoginInteractor,
    private val id: BaseId,

    private val getDemandRefundUC: IGetDemandRefundUC,
    private val resources: IPojoResourceDelegate,
    private val getErrorUploadStatusUC : IGetErrorUploadStatusUC,
    private val deleteStoredActionUC : IDeleteStoredActionUC,
    private val analytics: IUniversalAnalytics,
    private val positionViewStateMapper: PositionViewStateMapper,
    private val logWriter: IWriteLogUC) : BasePresenter(loginInteractor), MsSalesReturnProtocol.IMsSalesReturnPresenter {

    private companion object {
       const val TAG = "MsSalesReturnPresenter"
    }

    private var mView: MsSalesReturnProtocol.MsSalesReturnView? = null

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        // Nullable cast: a null view is stored as null, but a view of another type throws
        // ClassCastException here.
        mView = view as MsSalesReturnProtocol.MsSalesReturnView?
    }

    override fun subscribe() {
        super.subscribe()
        // The operation is reloaded on every subscribe, in addition to the load in
        // `onInitCompleted`.
        getOperation()
    }

    override fun onInitCompleted() {
        getOperation()
    }

    override fun onRetryButtonPressed() {
        logWriter.execute(LogLevel.INFO, TAG + " onRetryButtonPressed")
        getOperation()
    }

    /**
     * Deletion takes two calls. An unconfirmed tap only logs, tracks analytics and asks for
     * confirmation. The confirmed call then deletes the stored action for `id`.
     */
    override fun onDeleteUnloadedOperationClick(isConfirmed: Boolean) {
        if (isConfirmed) {
            logWriter.execute(LogLevel.INFO, TAG + " onDeleteUnloadedOperationClick confirmed")
            // The suspend delete runs on the main dispatcher. The screen closes only after it
            // completes; on failure `handleError` is called and the screen stays open.
            rxCompletable(Dispatchers.Main.immediate) {
                deleteStoredActionUC.execute(id)
            }.subscribeBy(onError = {
                handleError(it)
            }, onComplete = {
                mView?.operationDeletedCloseScreen()
            }).addTo(mSubscription)
        } else {
            logWriter.execute(LogLevel.INFO, TAG + " onDeleteUnloadedOperationClick not confirmed")
            analytics.track(UniversalAnalyticsEvent.DeleteUnsyncedOp())
            mView?.showDeleteOperationConfirmationDialog()
        }
    }

    private fun getOperation() {
        // Third argument true marks loading. The error path later passes true with a message and
        // false, and the success path passes false, "" and false.
        mView?.changeState(null, null, true)
        // The flowable emits the single loaded refund. The `!!` turns a null result into an
        // exception that reaches `onError`, so a missing operation shows the error state. Results
        // are delivered on the Android main thread.
        val msOperationFlowable = rxFlowable { send(getDemandRefundUC.execute(id)!!) }.observeOn(AndroidSchedulers.mainThread())
        msOperationFlowable.subscribeBy(onError = {
            handleError(it)
            mView?.changeState(true, "Не удалось загрузить операцию", false)
        },
            onNext = {
                onOperationRead(it)
            }
        ).addTo(mSubscription)
    }


    private fun onOperationRead(msOperation: DemandRefund) {
        mView?.showWindowTitle(resources.getString(R.string.history_item_sales_return_prefix) + msOperation.name)

        // Each position is mapped to a view state through `positionViewStateMapper` before being
        // handed to the view in one list.
        mView?.run {
            val positionViewStates = msOperation.positions.map {
                positionViewStateMapper.toViewState(it)
            }
            mView?.populatePositions(positionViewStates)
        }
        mView?.populateSubTotal(
                msOperation.returnSumWithoutDiscount.priceFormat(),
                msOperation.returnAbsoluteDiscount.priceFormat(),
                msOperation.counterpartyName,
                msOperation.cashierName
        )

        mView?.run {

            // The non-cash figure shown includes QR payments: nonCash 100 plus qr 50 is shown as
            // 150. If `totalSum` or `nonCash` is null, the sum is null.
            val nonCashSum = msOperation.totalSum?.nonCash?.add(msOperation.totalSum?.qr)



            populateTotal(
                msOperation.sumType,
                msOperation.totalSum?.total.priceFormat(),
                msOperation.totalSum?.cash.priceFormat(),
                nonCashSum.priceFormat(),
                msOperation.prepaymentSum.priceFormat()
            )
        }

        // The QR code is shown only when a cheque exists and its string converts to a non-null
        // bitmap.
        msOperation.cheque?.let { stringToQrBitmap(toQrCodeString(it))?.also {qrCode -> mView?.showQrCode(qrCode) } }
        mView?.populateComment(msOperation.desctiption)


        // An empty result and an error both fall back to null. In those cases the displayed status
        // is derived from the operation's own upload status alone.
        rxMaybe {
            getErrorUploadStatusUC.execute()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onComplete =  { populateUploadStatus(msOperation, this, null) },
                onError =  { populateUploadStatus(msOperation, this, null)  },
                onSuccess =  { populateUploadStatus(msOperation, this, it) })
            .addTo(mSubscription)



        // Loading ends here at once, before the asynchronous upload status arrives.
        mView?.changeState(false, "", false)
    }

    private fun populateUploadStatus(msOperation: DemandRefund, presenter: MsSalesReturnPresenter, uploadStatus: UploadingStatus?) {
        val operationUploadStatus = MiscProvider.uploadStatusForOperation(msOperation.uploadStatus, uploadStatus)

        presenter.logWriter.execute(LogLevel.INFO, TAG + " uploadStatus: $uploadStatus, msOperation uploadStatus: ${msOperation.uploadStatus}, uploadError: $operationUploadStatus")

        // The view is updated only when the merged status text is non-empty; otherwise it keeps
        // whatever it showed before.
        if (!TextUtils.isEmpty(operationUploadStatus)) {
            presenter.mView?.populateUploadStatus(operationUploadStatus)
        }
    }
}

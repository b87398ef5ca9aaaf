/*
 * Loads one drawer cash-in or cash-out operation by its id and shows it in the view, together with
 * any upload error and a way to delete an operation that has not been uploaded. The view is stored
 * in onCreate. Subscribing, finishing init and pressing retry each call getOperation. When the
 * fetch succeeds it feeds showOperation and showUnloadedOperationLayout, and each of them runs its
 * own error-upload-status query. Every Rx subscription is added to the inherited mSubscription.
 * Deletion takes two calls: a call with false only asks for confirmation, and a call with true
 * deletes.
 */
package com.evdano.mobile.pos.view.msOperations.viewer.cashInOut

import android.text.TextUtils
import com.evdano.mobile.analytics.universal.IUniversalAnalytics
import com.evdano.mobile.analytics.universal.UniversalAnalyticsEvent
import com.evdano.mobile.api_impl.domain.usecases.IGetErrorUploadStatusUC
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.DrawerCashOperation
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.domain.UploadingStatus
import com.evdano.mobile.logger.LogLevel.INFO
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.DateFormatter
import com.evdano.mobile.pos.common.IPojoResourceDelegate
import com.evdano.mobile.pos.common.priceFormat
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.pos.model.logic.MiscProvider
import com.evdano.mobile.pos.usecase.cashoperation.IGetCashOperationUC
import com.evdano.mobile.pos.usecase.sync.error.IDeleteStoredActionUC
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerProtocol.MsCashInOutPresenter
import com.evdano.mobile.pos.view.msOperations.viewer.cashInOut.MsCashInOutViewerProtocol.MsCashInOutView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxFlowable
import kotlinx.coroutines.rx2.rxMaybe

class MsCashInOutViewerPresenter(
        loginInteractor: LoginInteractor,
        private val id: BaseId,
        private val getCashOperationUC: IGetCashOperationUC,
        private val getErrorUploadStatusUC: IGetErrorUploadStatusUC,
        private val resources: IPojoResourceDelegate,
        private val deleteStoredActionUC: IDeleteStoredActionUC,
        private val analytics: IUniversalAnalytics,
        private val logWriter: IWriteLogUC
) : BasePresenter(loginInteractor), MsCashInOutPresenter {

    /**
     * Stays null until onCreate runs, so the safe calls turn earlier view updates into no-ops.
     */
    private var view: MsCashInOutView? = null

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        // Throws ClassCastException if the given view is not an MsCashInOutView.
        this.view = view as MsCashInOutView
    }

    override fun subscribe() {
        super.subscribe()
        getOperation()
    }

    /**
     * This reloads even if subscribe already loaded, so the same operation can be fetched twice.
     */
    override fun onInitCompleted() {
        getOperation()
    }

    override fun onRetryButtonPressed() {
        logWriter.execute(INFO, "$TAG onRetryButtonPressed")
        getOperation()
    }

    /**
     * With false it only records analytics and shows the dialog; nothing is deleted until a call
     * passes true.
     */
    override fun onDeleteUnloadedOperationClick(isConfirmed: Boolean) {
        if (isConfirmed) {
            logWriter.execute(INFO, "$TAG onDeleteUnloadedOperationClick confirmed")
            // The suspend delete runs on the main dispatcher, immediately if already there.
            // Success closes the screen, and failure goes to handleError.
            rxCompletable(Dispatchers.Main.immediate) { deleteStoredActionUC.execute(id) }
                    .subscribe({ view?.operationDeletedCloseScreen() }, { error -> handleError(error) })
                    .addTo(mSubscription)
        } else {
            logWriter.execute(INFO, "$TAG onDeleteUnloadedOperationClick not confirmed")
            analytics.track(UniversalAnalyticsEvent.DeleteUnsyncedOp())
            view?.showDeleteOperationConfirmationDialog()
        }
    }

    private fun getOperation() {
        // The third flag is true only here, while the fetch is pending; the error and success
        // paths both reset it to false.
        view?.changeState(null, null, true)
        // checkNotNull turns a null result into an IllegalStateException, so a missing operation
        // lands in the error branch rather than in showOperation. The producer has no subscribeOn
        // and runs on the coroutine dispatcher that rxFlowable picks.
        rxFlowable<DrawerCashOperation> { send(checkNotNull(getCashOperationUC.execute(id))) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ operation ->
                    showOperation(operation)
                    // This starts a second upload-status query, separate from the one in
                    // showOperation.
                    showUnloadedOperationLayout(operation)
                }, { error ->
                    handleError(error)
                    // On failure the view gets the error flag and a fixed message for its retry
                    // state.
                    view?.changeState(true, "Не удалось загрузить операцию", false)
                })
                .addTo(mSubscription)
    }

    private fun showOperation(msOperation: DrawerCashOperation?) {
        // A null operation skips all display and only resets the state below.
        msOperation?.let {
            view?.showWindowTitle(msOperation.id?.type, msOperation.name)
            view?.showData(
                    msOperation.id?.type,
                    DateFormatter.dateFormat(msOperation.moment, "dd MMMM yyyy HH:mm"),
                    msOperation.cashierName,
                    msOperation.description,
                    msOperation.sum?.total.priceFormat()
            )

            // rxMaybe completes empty when the use case returns null. Empty and error both pass a
            // null status, so the message then comes from the operation's own upload status alone.
            rxMaybe { getErrorUploadStatusUC.execute() }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                            onSuccess = { uploadingStatus -> populateUploadStatus(msOperation, uploadingStatus) },
                            onError = { populateUploadStatus(msOperation, null) },
                            onComplete = { populateUploadStatus(msOperation, null) })
                    .addTo(mSubscription)
        }

        // This runs at once, before the status query answers, so the status text can appear after
        // the content state is shown.
        view?.changeState(false, "", false)
    }

    private fun populateUploadStatus(operation: DrawerCashOperation, status: UploadingStatus?) {
        val uploadError: String? = MiscProvider.uploadStatusForOperation(operation.uploadStatus, status)

        logWriter.execute(INFO, "$TAG uploadStatus: $status, msOperation uploadStatus: ${operation.uploadStatus}, uploadError: $uploadError")
        // A null or empty result leaves any status already shown unchanged.
        if (!TextUtils.isEmpty(uploadError)) {
            view?.populateUploadStatus(uploadError)
        }
    }

    private fun showUnloadedOperationLayout(msOperation: DrawerCashOperation) {
        val isOperationUnloaded = !msOperation.uploadStatus.isUploaded
        val type = msOperation.id?.type.orEmpty()
        // Only DRAWER_CASH_IN picks the cash-in strings. Any other type, including a missing id
        // that orEmpty turns into "", falls through to the cash-out strings.
        val ids = if (EntityType.fromString(type) === EntityType.DRAWER_CASH_IN) Pair(
                R.string.cash_in_delete_unloaded_button_title,
                R.string.cash_in_cannot_be_uploaded_error_format
        ) else Pair(
                R.string.cash_out_delete_unloaded_button_title,
                R.string.cash_out_cannot_be_uploaded_error_format
        )

        val (buttonTitleRes, errorFormatRes) = ids

        // The error message needs the current upload status, and failure or an empty result still
        // shows the layout with a null status.
        rxMaybe { getErrorUploadStatusUC.execute() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onSuccess = { uploadingStatus -> showLayout(errorFormatRes, msOperation, isOperationUnloaded, buttonTitleRes, uploadingStatus) },
                        onError = { showLayout(errorFormatRes, msOperation, isOperationUnloaded, buttonTitleRes, null) },
                        onComplete = { showLayout(errorFormatRes, msOperation, isOperationUnloaded, buttonTitleRes, null) }
                )
                .addTo(mSubscription)
    }

    private fun showLayout(errorFormatRes: Int, msOperation: DrawerCashOperation, isOperationUnloaded: Boolean, buttonTitleRes: Int, uploadingStatus: UploadingStatus?) {
        val uploadError: String? = MiscProvider.uploadStatusForOperation(msOperation.uploadStatus, uploadingStatus)
        // The placeholder gets an empty string when no error text is derived, so the format never
        // receives null.
        val errorFormat = resources.getString(errorFormatRes, uploadError ?: "")

        // The flag is passed even for uploaded operations, so the same call both shows and hides
        // the layout.
        view?.showUnloadedOperationLayout(
                isOperationUnloaded,
                resources.getString(buttonTitleRes),
                errorFormat
        )
    }

    private companion object {
        /**
         * This is the prefix for every log line written by this presenter.
         */
        const val TAG = "MsCashInOutViewerPresenter"
    }
}

/*
 * Declares the contract for the card acquiring payment screen. IView is what the screen
 * implements. IPresenter receives the button, terminal connection and cheque printing callbacks.
 * IAcquiringPresenterBuilder gathers the amounts, contact, acquiring type, device manager, cheque
 * repository and activity before build() yields an IPresenter. The interfaces are linked only
 * through their type parameters: IView is a BaseView of IPresenter, and the builder is a
 * PresenterBuilder of IPresenter. A companion EMPTY_VIEW supplies an IView whose every method does
 * nothing.
 */
package com.evdano.mobile.pos.view.payment.card.payment

import android.app.Activity
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.domain.OperationType
import com.evdano.mobile.domain.RecentChequeModel
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.Presenter
import com.evdano.mobile.pos.common.PresenterBuilder
import java.math.BigDecimal

interface AcquiringPaymentProtocol {

    interface IView : BaseView<IPresenter> {

        fun populateView(mViewModel: AcquiringViewModel)

        fun openCancelPaymentScreen(sum: BigDecimal, transactionExtra: CardPaymentInfo)

        /**
         * The full close passes the change, whether the KKT cheque was printed, the recent cheque
         * (which may be null) and the operation type; the closeScreen overload without arguments
         * passes none of these.
         */
        fun closeScreen(
            change: BigDecimal,
            isKktChequePrinted: Boolean,
            recentChequeModel: RecentChequeModel?,
            operationType: OperationType
        )

        fun closeScreenForProcessing()

        fun closeScreen()

        fun openConnectTerminalDialog()

        fun onConnectSuccess()

        fun showKkmAlertSnackbar(message: String?)

        fun showPrintChequeScreen()
    }

    interface IPresenter : Presenter {

        fun onProceedClicked()

        fun onCancelClicked()

        fun onCancelPaymentConfirmed()

        fun onConnectSuccess()

        fun onConnectFail()

        fun onCancelPrint(message: String?)

        /**
         * recentChequeModel is nullable, so an implementation must handle a successful print that
         * arrives with no cheque model.
         */
        fun onSuccessPrint(isKktChequePrinted: Boolean, recentChequeModel: RecentChequeModel?)

        fun setActivity(activity: Activity)

    }

    /**
     * Each setter returns the builder so calls can be chained; among the amounts, only
     * setSumByAdvance accepts null.
     */
    interface IAcquiringPresenterBuilder : PresenterBuilder<IPresenter> {

        fun setChequeRepository(chequeRepository: IChequeRepository): IAcquiringPresenterBuilder

        fun setAcquiringManager(acquiringManager: IAcquiringDeviceManager): IAcquiringPresenterBuilder

        fun setSum(sum: BigDecimal): IAcquiringPresenterBuilder

        fun setSumByAdvance(sum: BigDecimal?): IAcquiringPresenterBuilder

        fun setChange(change: BigDecimal): IAcquiringPresenterBuilder

        fun setContact(contact: Contact): IAcquiringPresenterBuilder

        fun setAcquiringType(acquiringType: AcquiringType): IAcquiringPresenterBuilder

        fun setActivity(activity: Activity): IAcquiringPresenterBuilder
    }

    companion object {

        /**
         * Every override has an empty body and returns Unit, so any call on this object has no
         * effect and it keeps no state.
         */
        val EMPTY_VIEW: IView = object : IView {

            override fun closeScreen() {}

            @Deprecated("")
            override fun setPresenter(presenter: IPresenter) {}

            override fun populateView(mViewModel: AcquiringViewModel) {}

            override fun showError(error: String) {}

            override fun openCancelPaymentScreen(sum: BigDecimal, transactionExtra: CardPaymentInfo) {}

            override fun showProgressBar(show: Boolean) {}

            override fun openConnectTerminalDialog() {}

            override fun onConnectSuccess() {}

            override fun showKkmAlertSnackbar(message: String?) {}

            override fun showPrintChequeScreen() {}

            override fun closeScreen(
                change: BigDecimal,
                isKktChequePrinted: Boolean,
                recentChequeModel: RecentChequeModel?,
                operationType: OperationType
            ) {}

            override fun closeScreenForProcessing() {}
        }
    }
}

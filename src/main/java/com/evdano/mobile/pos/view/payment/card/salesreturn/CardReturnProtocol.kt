/*
 * Declares the contract between the card sales-return screen and its presenter. The view gets
 * screen transitions, status output and the icon setter, and the presenter gets user actions and
 * the connection and print outcomes. Arguments carries the return's data into the screen.
 */
package com.evdano.mobile.pos.view.payment.card.salesreturn

import android.app.Activity
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.common.Presenter
import com.evdano.mobile.pos.view.payment.card.cancel.CancelPaymentVM
import java.io.Serializable
import java.math.BigDecimal

interface CardReturnProtocol {

    /**
     * Passed to setAcquiringIcon; only these two cases exist, so a when over it needs just
     * PAX_INPASS and OTHER.
     */
    enum class AcquiringIconType {
        PAX_INPASS,
        OTHER
    }

    interface CardReturnView : BaseView<ICardReturnPresenter> {

        fun openSlipProcessingScreen()

        fun openRejectionProcessingScreen()

        fun onConnectSuccess()

        fun closeScreen()

        fun closeScreenWithFail()

        fun populateView(retVM: CancelPaymentVM)

        fun showKkmAlertSnackbar(message: String?)

        fun showTitle(title: String?)

        fun setAcquiringIcon(type: AcquiringIconType)
    }

    interface ICardReturnPresenter : Presenter {

        fun setActivity(activity: Activity)

        fun onRetryPressed()

        fun onCancelPressed()

        fun onGaltatraConnectSuccess()

        fun onSlipPrintFail(message: String)

        fun onSlipPrintSuccess()

        fun onRejectionPrintFail(message: String)

        fun onRejectionPrintSuccess()

        fun onSuccessPrint()
    }

    /**
     * Serializable so it can travel as an Intent or Bundle extra; total and contact may be null,
     * while opIndex and isAdvance are required.
     */
    data class Arguments(val total: BigDecimal?,
                         val opIndex: String,
                         val contact: Contact?,
                         val isAdvance: Boolean) : Serializable

}

/*
 * Drives the cash-in and cash-out form. Text changes keep the amount and comment in fields. A
 * button click validates them, stores RetailProcessingData in the cheque repository and asks the
 * view for the matching processing screen. A success callback closes the view. onCreate must run
 * first to attach the view; until then every view call is skipped through the safe call, though
 * field values still update.
 */
package com.evdano.mobile.pos.view.msOperations.editor.cashOp

import android.content.Context
import android.text.TextUtils
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.datacart.RetailProcessingData
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.pos.R
import com.evdano.mobile.pos.common.BasePresenter
import com.evdano.mobile.pos.common.BaseView
import com.evdano.mobile.pos.interactor.LoginInteractor
import com.evdano.mobile.settings.remote.ICredentialsRepository
import java.math.BigDecimal

class CashboxOperationPresenter (
    loginInteractor: LoginInteractor,
    private val type: EntityType,
    private val context: Context,
    private val credentialsRepository: ICredentialsRepository,
    private val chequeRepository: IChequeRepository
) : BasePresenter(loginInteractor),
        CashboxOperationProtocol.ICashboxOperationPresenter {

    /**
     * Set only in onCreate, by casting the given view to CashboxOperationFragment.
     */
    private var view: CashboxOperationProtocol.CashboxOperationView? = null
    private var comment: String = ""
    /**
     * Kept in hundredths of the entered amount; zero until a valid amount is typed.
     */
    private var summ: BigDecimal = BigDecimal.ZERO

    override fun onCreate(view: BaseView<*>) {
        super.onCreate(view)
        this.view = view as CashboxOperationFragment
        // Credentials are requested only when not logged in; isValid keeps rejecting clicks until
        // login succeeds.
        if (!credentialsRepository.isLogged) getCredentials()
    }

    /**
     * Only DRAWER_CASH_IN and DRAWER_CASH_OUT act; any other type does nothing even with valid
     * input. The processing data is stored before the screen is shown.
     */
    override fun onButtonClicked() {
        if (isValid()) {
            when (type) {
                EntityType.DRAWER_CASH_IN -> {
                    chequeRepository.processingData = RetailProcessingData.CashIn(summ, comment)
                    view?.showCashInProcessingScreen()
                }
                EntityType.DRAWER_CASH_OUT -> {
                    chequeRepository.processingData = RetailProcessingData.CashOut(summ, comment, false)
                    view?.showCashOutProcessingScreen()
                }
                else -> {}
            }
        }
    }

    override fun onCashInSuccess() {
        view?.close()
    }

    override fun onCashOutSuccess() {
        view?.close()
    }

    override fun onTextChanged(type: CashboxOperationFieldType, text: String) {
        when (type) {
            CashboxOperationFieldType.SUMM -> {
                // Empty text, a lone comma or a lone dot count as zero, so partial input never
                // reaches the parser. For example "12,5" becomes "12.5" and then 1250.0. Any other
                // text must parse as a decimal, since BigDecimal(String) throws
                // NumberFormatException otherwise.
                val s = if (TextUtils.isEmpty(text) || text == "," || text == ".") {
                    "0"
                } else {
                    text.replace(",", ".")
                }
                // the entered amount is kept multiplied by 100
                summ = BigDecimal(s).multiply(BigDecimal(100))
            }
            CashboxOperationFieldType.COMMENT -> comment = text
        }
    }

    /**
     * Both fields are checked before returning, so both error messages are set or cleared on one
     * click. The login check comes last, so field errors still update while logged out.
     */
    private fun isValid(): Boolean {
        var isSumValid = true
        var isCommentValid = true

        // compareTo ignores scale, so 0 and 0.00 both count as zero, which equals would not do.
        if (summ.compareTo(BigDecimal.ZERO) <= 0) {
            isSumValid = false
            view?.showSumError(context.getString(R.string.cashbox_error_not_correct_sum))
        } else {
            view?.showSumError(null)
        }

        if (TextUtils.isEmpty(comment)) {
            isCommentValid = false
            view?.showCommentError(context.getString(R.string.cashbox_error_not_correct_comment))
        } else {
            view?.showCommentError(null)
        }
        if (!credentialsRepository.isLogged) return false
        return isSumValid && isCommentValid
    }
}

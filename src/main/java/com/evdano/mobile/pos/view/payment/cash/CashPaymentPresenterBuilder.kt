/*
 * Gathers a cash payment's income, contact and paper-cheque flag, together with its collaborators,
 * through chained setters, then passes them to CashPaymentPresenter in build(). The three payment
 * values are nullable and default to null, so they may be skipped, while the operation interactor,
 * logger interactor and cheque repository are lateinit and must be set before build().
 */
package com.evdano.mobile.pos.view.payment.cash

import android.content.Context
import com.evdano.mobile.pos.interactor.LoggerInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.model.logic.IChequeRepository
import java.math.BigDecimal

class CashPaymentPresenterBuilder : CashPaymentProtocol.CashPaymentPresenterBuilder {
    /**
     * Left null when its setter is never called, and then passed to the presenter as null.
     */
    private var contact: String? = null
    private var needPaperCheck: Boolean? = null
    private var income: BigDecimal? = null

    private lateinit var context: Context
    private lateinit var loggerInteractor: LoggerInteractor
    private lateinit var chequeRepository: IChequeRepository
    private lateinit var operationInteractor: IOperationInteractor

    override fun setIncome(income: BigDecimal?): CashPaymentPresenterBuilder {
        this.income = income
        return this
    }

    override fun setContact(contact: String?): CashPaymentPresenterBuilder {
        this.contact = contact
        return this
    }

    /**
     * Returns the protocol type, so a chain continuing after this call reaches only the protocol's
     * members, not setContext or the other concrete setters.
     */
    override fun setNeedPaperCheck(needPaperCheck: Boolean?): CashPaymentProtocol.CashPaymentPresenterBuilder {
        this.needPaperCheck = needPaperCheck
        return this
    }

    fun setContext(context: Context): CashPaymentPresenterBuilder {
        this.context = context
        return this
    }

    fun setLoggerInteractor(loggerInteractor: LoggerInteractor): CashPaymentPresenterBuilder {
        this.loggerInteractor = loggerInteractor
        return this
    }

    fun setChequeRepository(chequeRepository: IChequeRepository): CashPaymentPresenterBuilder {
        this.chequeRepository = chequeRepository
        return this
    }

    fun setOperationInteractor(interactor: IOperationInteractor): CashPaymentPresenterBuilder {
        this.operationInteractor = interactor
        return this
    }

    /**
     * Throws UninitializedPropertyAccessException if setOperationInteractor, setLoggerInteractor
     * or setChequeRepository has not run, and builds a new presenter on each call.
     */
    override fun build(): CashPaymentProtocol.ICashPaymentPresenter {
        return CashPaymentPresenter(
            income, contact, needPaperCheck,
            operationInteractor, loggerInteractor, chequeRepository
        )
    }
}

/*
 * Collects the inputs for a cash-payment presenter through chained setters, then builds
 * CashPaymentPresenterNew from them in build(). Income, contact and the paper-check flag are
 * nullable and stay null when not set. The cheque repository, total-to-pay use case and log writer
 * are lateinit, so their setters must run before build().
 */
package com.evdano.mobile.pos.view.payment.cash

import android.content.Context
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.usecase.payment.total.ITotalToPayUCRx
import java.math.BigDecimal

class CashPaymentPresenterBuilderNew : CashPaymentProtocol.CashPaymentPresenterBuilder {
    private lateinit var context: Context
    private var income: BigDecimal? = null
    private var contact: String? = null
    private var needPaperCheck: Boolean? = null
    /**
     * If build() reads any of these three lateinit fields before its setter has run, it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var chequeRepository: IChequeRepository
    private lateinit var totalToPayUC: ITotalToPayUCRx
    private lateinit var writeLogUC: IWriteLogUC

    /**
     * Returns the concrete builder type rather than the interface's, so a chain that starts with
     * setIncome can still reach setContext and the other setters declared only in this class.
     */
    override fun setIncome(income: BigDecimal?): CashPaymentPresenterBuilderNew {
        this.income = income
        return this
    }

    override fun setContact(contact: String?): CashPaymentPresenterBuilderNew {
        this.contact = contact
        return this
    }

    override fun setNeedPaperCheck(needPaperCheck: Boolean?): CashPaymentPresenterBuilderNew {
        this.needPaperCheck = needPaperCheck
        return this
    }

    fun setContext(context: Context): CashPaymentPresenterBuilderNew {
        this.context = context
        return this
    }

    fun setChequeRepository(chequeRepository: IChequeRepository): CashPaymentPresenterBuilderNew {
        this.chequeRepository = chequeRepository
        return this
    }

    fun setTotalToPayUC(totalToPayUC: ITotalToPayUCRx): CashPaymentPresenterBuilderNew {
        this.totalToPayUC = totalToPayUC
        return this
    }

    fun setLogWriter(writeLogUC: IWriteLogUC): CashPaymentPresenterBuilderNew {
        this.writeLogUC = writeLogUC
        return this
    }


    override fun build(): CashPaymentProtocol.ICashPaymentPresenter {
        val cashPaymentPresenterNew = CashPaymentPresenterNew(
                income,
                contact,
                needPaperCheck,
                chequeRepository,
                totalToPayUC,
                writeLogUC)
        return cashPaymentPresenterNew
    }
}

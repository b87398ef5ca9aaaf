/*
 * Collects the dependencies a card payment cancellation presenter needs through chained setters,
 * then constructs it. Every field is lateinit, so build throws
 * UninitializedPropertyAccessException unless every setter, including setAcquiringInteractor, was
 * called first.
 */
package com.evdano.mobile.pos.view.payment.card.cancel

import android.app.Activity
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.domain.CardPaymentInfo
import com.evdano.mobile.pos.interactor.IAcquiringInteractor
import java.math.BigDecimal

class CancelPaymentPresenterBuilder : CancelPaymentProtocol.ICancelPaymentPresenterBuilder {

    private lateinit var acquiringInteractor: IAcquiringInteractor
    private lateinit var activity: Activity
    private lateinit var transactionExtra: CardPaymentInfo
    private lateinit var sum: BigDecimal
    private lateinit var type: AcquiringType

    /**
     * Unlike the other setters, this one is not part of the protocol interface, so it can only be
     * called through the concrete builder type.
     */
    fun setAcquiringInteractor(acquiringInteractor: IAcquiringInteractor): CancelPaymentPresenterBuilder {
        this.acquiringInteractor = acquiringInteractor
        return this
    }

    override fun setActivity(activity: Activity): CancelPaymentPresenterBuilder {
        this.activity = activity
        return this
    }

    override fun setTransactionExtra(transactionExtra: CardPaymentInfo): CancelPaymentPresenterBuilder {
        this.transactionExtra = transactionExtra
        return this
    }

    override fun setSum(sum: BigDecimal): CancelPaymentPresenterBuilder {
        this.sum = sum
        return this
    }

    override fun setAcquiringType(type: AcquiringType): CancelPaymentPresenterBuilder {
        this.type = type
        return this
    }

    /**
     * The presenter's constructor takes the stored values in the order shown here, which differs
     * from the order the fields are declared.
     */
    override fun build(): CancelPaymentProtocol.CancelPaymentPresenter {
        return CancelPaymentPresenter(
            transactionExtra,
            sum,
            type,
            acquiringInteractor,
            activity
        )
    }
}

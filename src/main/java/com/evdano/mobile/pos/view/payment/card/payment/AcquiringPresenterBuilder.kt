/*
 * Collects the amounts, payment details and collaborators that a card payment presenter needs
 * through chained setters, each storing one value and returning the same builder, then hands them
 * all to AcquiringPaymentPresenter in build(). Every field is lateinit, so the setter for each of
 * the twelve fields (or setActivity in place of setContext) must run before build(). The order
 * among the setters does not matter, and a repeated call keeps the last value.
 */
package com.evdano.mobile.pos.view.payment.card.payment

import android.app.Activity
import android.content.Context
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.interactor.IAcquiringInteractor
import com.evdano.mobile.pos.interactor.LoggerInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import com.evdano.mobile.pos.model.Contact
import com.evdano.mobile.pos.usecase.sync.requestsync.IRequestSyncUC
import java.math.BigDecimal

class AcquiringPresenterBuilder : AcquiringPaymentProtocol.IAcquiringPresenterBuilder {
    /**
     * Reading any of these before its setter has run throws UninitializedPropertyAccessException,
     * which is how a skipped setter shows up when build() is called.
     */
    private lateinit var sum: BigDecimal
    private lateinit var sumByAdvance: BigDecimal
    private lateinit var change: BigDecimal
    private lateinit var acquiringType: AcquiringType
    private lateinit var contact: Contact
    private lateinit var context: Context
    private lateinit var requestSyncUC: IRequestSyncUC
    private lateinit var acquiringInteractor: IAcquiringInteractor
    private lateinit var kkmDeviceManager: IKkmDeviceManager
    private lateinit var logInteractor: LoggerInteractor
    private lateinit var operationInteractor: IOperationInteractor
    private lateinit var analytics: Analytics
    override fun setSum(sum: BigDecimal): AcquiringPresenterBuilder {
        this.sum = sum
        return this
    }

    override fun setSumByAdvance(sum: BigDecimal?): AcquiringPresenterBuilder {
        // A null advance becomes zero, so this field is initialized once the setter is called even
        // when there is no advance; for example setSumByAdvance(null) gives the presenter
        // BigDecimal.ZERO.
        this.sumByAdvance = sum ?: BigDecimal.ZERO
        return this
    }

    override fun setChange(change: BigDecimal): AcquiringPresenterBuilder {
        this.change = change
        return this
    }

    override fun setContact(contact: Contact): AcquiringPresenterBuilder {
        this.contact = contact
        return this
    }

    override fun setAcquiringType(acquiringType: AcquiringType): AcquiringPresenterBuilder {
        this.acquiringType = acquiringType
        return this
    }

    /**
     * The presenter takes no cheque repository or acquiring manager, so these keep nothing. The
     * activity is the presenter's context.
     */
    override fun setChequeRepository(chequeRepository: IChequeRepository): AcquiringPresenterBuilder = this

    override fun setAcquiringManager(acquiringManager: IAcquiringDeviceManager): AcquiringPresenterBuilder = this

    /**
     * Shares the context field with setContext, so whichever of the two is called last decides the
     * context the presenter receives.
     */
    override fun setActivity(activity: Activity): AcquiringPresenterBuilder = setContext(activity)

    /**
     * This setter and the ones below it are not part of the builder protocol, so a caller holding
     * only the protocol type cannot reach them and must use the concrete class to fill these
     * fields.
     */
    fun setSyncManage(requestSyncUC: IRequestSyncUC): AcquiringPresenterBuilder {
        this.requestSyncUC = requestSyncUC
        return this
    }

    fun setOperationInteractor(operationInteractor: IOperationInteractor): AcquiringPresenterBuilder {
        this.operationInteractor = operationInteractor
        return this
    }

    fun setAcquiringInteractor(acquiringInteractor: IAcquiringInteractor): AcquiringPresenterBuilder {
        this.acquiringInteractor = acquiringInteractor
        return this
    }

    fun setKkmDeviceManager(kkmDeviceManager: IKkmDeviceManager): AcquiringPresenterBuilder {
        this.kkmDeviceManager = kkmDeviceManager
        return this
    }

    fun setContext(context: Context): AcquiringPresenterBuilder {
        this.context = context
        return this
    }

    fun setLoggerInteractor(loggerInteractor: LoggerInteractor): AcquiringPresenterBuilder {
        this.logInteractor = loggerInteractor
        return this
    }

    fun setAnalytics(analytics: Analytics): AcquiringPresenterBuilder{
        this.analytics = analytics
        return this
    }

    /**
     * Creates a new presenter from the current field values on each call. The argument order must
     * match AcquiringPaymentPresenter's constructor, where sum, sumByAdvance and change share a
     * type and would still compile if swapped.
     */
    override fun build(): AcquiringPaymentProtocol.IPresenter {
        return AcquiringPaymentPresenter(
            sum, sumByAdvance, change, contact, acquiringType,
            context, kkmDeviceManager, logInteractor, acquiringInteractor, operationInteractor, requestSyncUC, analytics
        )
    }
}

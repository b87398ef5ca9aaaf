/*
 * Collects the fourteen inputs that AcquiringPaymentPresenterNew takes, with one setter per field,
 * and hands them to that constructor in build(). Every field is lateinit with no default, so every
 * setter must be called before build(), in any order; if one is missing, build() throws
 * UninitializedPropertyAccessException. A repeated setter call overwrites the earlier value.
 * Setters return this as the concrete class, so the interface setters and the extra ones for
 * interactors, the KKM manager, analytics, the total-to-pay use case and the log writer can be
 * chained in a single expression.
 */
package com.evdano.mobile.pos.view.payment.card.payment

import android.app.Activity
import com.evdano.mobile.acquiring.AcquiringType
import com.evdano.mobile.acquiring.common.IAcquiringDeviceManager
import com.evdano.mobile.cart.uc.ITotalToPayUC
import com.evdano.mobile.components.kkm.IKkmDeviceManager
import com.evdano.mobile.datacart.IChequeRepository
import com.evdano.mobile.domain.Contact
import com.evdano.mobile.logger.uc.IWriteLogUC
import com.evdano.mobile.pos.common.analytics.Analytics
import com.evdano.mobile.pos.interactor.IAcquiringInteractor
import com.evdano.mobile.pos.interactor.operations.operation.IOperationInteractor
import java.math.BigDecimal

class AcquiringPresenterBuilderNew : AcquiringPaymentProtocol.IAcquiringPresenterBuilder {


    /**
     * Only build() reads these fields, so the builder holds them just until the presenter is
     * constructed.
     */
    private lateinit var acquiringInteractor: IAcquiringInteractor
    private lateinit var operationInteractor: IOperationInteractor
    private lateinit var kkmDeviceManager: IKkmDeviceManager
    private lateinit var sumByAdvance: BigDecimal
    private lateinit var acquiringManager: IAcquiringDeviceManager
    private lateinit var sum: BigDecimal
    private lateinit var change: BigDecimal
    private lateinit var contact: Contact
    private lateinit var acquiringType: AcquiringType
    private lateinit var activity: Activity
    private lateinit var analytics: Analytics
    private lateinit var totalToPayUC: ITotalToPayUC
    private lateinit var chequeRepository: IChequeRepository
    private lateinit var writeLogUC: IWriteLogUC

    /**
     * The return type narrows the interface's IAcquiringPresenterBuilder to this class, which
     * keeps the setters that are not in the interface reachable later in the same chain.
     */
    override fun setChequeRepository(chequeRepository: IChequeRepository): AcquiringPresenterBuilderNew {
        this.chequeRepository = chequeRepository
        return this
    }

    override fun setAcquiringManager(acquiringManager: IAcquiringDeviceManager): AcquiringPresenterBuilderNew {
        this.acquiringManager = acquiringManager
        return this
    }

    override fun setSum(sum: BigDecimal): AcquiringPresenterBuilderNew {
        this.sum = sum
        return this
    }

    /**
     * A lateinit field cannot hold null, so null maps to zero: setSumByAdvance(null) followed by
     * build() passes BigDecimal.ZERO to the presenter. If this setter is never called, the field
     * stays uninitialized and build() throws.
     */
    override fun setSumByAdvance(sum: BigDecimal?): AcquiringPresenterBuilderNew {
        this.sumByAdvance = sum ?: BigDecimal.ZERO
        return this
    }

    override fun setChange(change: BigDecimal): AcquiringPresenterBuilderNew {
        this.change = change
        return this
    }

    override fun setContact(contact: Contact): AcquiringPresenterBuilderNew {
        this.contact = contact
        return this
    }

    override fun setAcquiringType(acquiringType: AcquiringType): AcquiringPresenterBuilderNew {
        this.acquiringType = acquiringType
        return this
    }

    /**
     * This setter is not part of IAcquiringPresenterBuilder, so only code holding the concrete
     * type can set the operation interactor.
     */
    fun setOperationInteractor(operationInteractor: IOperationInteractor): AcquiringPresenterBuilderNew {
        this.operationInteractor = operationInteractor
        return this
    }

    fun setAcquiringInteractor(acquiringInteractor: IAcquiringInteractor): AcquiringPresenterBuilderNew {
        this.acquiringInteractor = acquiringInteractor
        return this
    }

    fun setKkmDeviceManager(kkmDeviceManager: IKkmDeviceManager): AcquiringPresenterBuilderNew {
        this.kkmDeviceManager = kkmDeviceManager
        return this
    }

    override fun setActivity(activity: Activity): AcquiringPresenterBuilderNew {
        this.activity = activity
        return this
    }

    fun setAnalytics(analytics: Analytics): AcquiringPresenterBuilderNew {
        this.analytics = analytics
        return this
    }

    fun setTotalToPayUC(totalToPayUC: ITotalToPayUC): AcquiringPresenterBuilderNew {
        this.totalToPayUC = totalToPayUC
        return this
    }

    fun setLogWriter(writeLogUC: IWriteLogUC): AcquiringPresenterBuilderNew {
        this.writeLogUC = writeLogUC
        return this
    }

    /**
     * Arguments are positional, and sum, sumByAdvance and change are all BigDecimal, so swapping
     * them would still compile while passing the wrong amounts. Each call builds a new presenter
     * that shares the same stored objects.
     */
    override fun build(): AcquiringPaymentProtocol.IPresenter = AcquiringPaymentPresenterNew(
        sum, sumByAdvance, change,
        contact, acquiringType, activity,
        kkmDeviceManager, acquiringInteractor, operationInteractor,
        analytics, totalToPayUC, acquiringManager, chequeRepository, writeLogUC
    )

}

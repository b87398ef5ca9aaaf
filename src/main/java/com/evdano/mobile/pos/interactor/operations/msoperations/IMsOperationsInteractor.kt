/*
 * Declares the contract for cash drawer operations. Callers generate an operation, finish it
 * through the remote upload and local save, and can set its upload status separately.
 */
package com.evdano.mobile.pos.interactor.operations.msoperations

import com.evdano.mobile.components.kkm.helpers.PrintDecisionHelper
import com.evdano.mobile.domain.BaseId
import com.evdano.mobile.domain.CashOperation
import com.evdano.mobile.domain.EntityType
import com.evdano.mobile.pos.common.Interactor
import com.evdano.mobile.pos.interactor.IAcquiringChequeInteractor
import com.evdano.mobile.pos.interactor.operations.IBaseOperationsInteractor

import io.reactivex.Completable
import io.reactivex.Single

import java.math.BigDecimal

interface IMsOperationsInteractor : Interactor, IAcquiringChequeInteractor, IBaseOperationsInteractor {
    /**
     * Emits a new, unsaved operation; cash-in and cash-out are chosen by the flag.
     */
    fun generateCashOperation(
            isCashIn: Boolean,
            cash: BigDecimal,
            comment: String
    ): Single<CashOperation>

    /**
     * Records whether the stored operation with this id has reached the server.
     */
    fun updateMsOperationStatus(
            id: BaseId,
            isUploaded: Boolean
    ): Completable

    /**
     * Completes only after both the upload and the local save succeed.
     */
    fun finishCashOperation(
            decision: PrintDecisionHelper.Decision,
            type: EntityType,
            withShiftClosin: Boolean,
            cashOperation: CashOperation
    ): Completable
}

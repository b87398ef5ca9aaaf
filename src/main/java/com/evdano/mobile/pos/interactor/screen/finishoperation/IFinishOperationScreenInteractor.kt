/*
 * Declares what the finish-operation screen needs: printing a cheque as HTML and recording that
 * the operation has finished.
 */
package com.evdano.mobile.pos.interactor.screen.finishoperation

import com.evdano.mobile.pos.common.Interactor
import com.evdano.mobile.pos.common.parcelable.ChequeData

import io.reactivex.Completable

interface IFinishOperationScreenInteractor : Interactor {
    fun printHtmlCheque(chequeData: ChequeData): Completable

    fun finalizeOperation(operation: ChequeData, isPrinting: Boolean)
}
